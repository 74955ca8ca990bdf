/*
 * Connects file-picker requests from web pages in the customer fragment's WebView to the
 * fragment's own chooser. Each entry point stores the WebView's result callback on the fragment
 * and then calls CustomerFragment.openFileChooser. Single-file callbacks go in fileCallback and
 * the multi-file one goes in filesCallback, so the fragment can return the picked files through
 * the matching callback.
 */
package app.listener3;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.BaseChromeClient;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

public final class CustomerChromeClient extends BaseChromeClient {
    public final CustomerFragment fragment;

    public CustomerChromeClient(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }

    @Override
    public final void openFileChooser(ValueCallback<Uri> valueCallback) {
        // The callback is stored before the chooser is opened, so it is already in place when the
        // chooser appears.
        this.fragment.fileCallback = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
    }

    @Override
    public final void openFileChooser(ValueCallback<Uri> valueCallback, String str) {
        this.fragment.fileCallback = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
    }

    @Override
    public final void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        this.fragment.fileCallback = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.fragment.filesCallback = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
        // Returning true tells the WebView that the app has taken over filesCallback and will call
        // onReceiveValue on it, with null if the pick is cancelled.
        return true;
    }
}
