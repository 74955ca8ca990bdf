package app.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient that also declares the file-chooser entry points older WebViews call
 * (Android 4.x). Without an override the request is answered with no file.
 */
public class BaseChromeClient extends WebChromeClient {
    /** Android 3.0+. */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // Answers with no file, so the page's pending file request completes.
        valueCallback.onReceiveValue(null);
    }

    /** Android 3.0+ with an accept type. */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        // Forwards to the shorter overload, so a subclass only needs to override
        // openFileChooser(ValueCallback).
        openFileChooser(valueCallback);
    }

    /** Android 4.1+ with accept type and capture. */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // Ends in openFileChooser(ValueCallback) as well.
        openFileChooser(valueCallback, acceptType);
    }
}
