/*
 * A WebChromeClient for CustomerWebViewActivity in which mode only affects file chooser handling;
 * progress and title events go straight to the default implementation. In mode 1, a page's file
 * input stores the callback on the activity and opens a system chooser with request code 10000.
 * Other modes fall back to WebView's default, which opens no chooser.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

public final class CustomerWebChromeClient extends WebChromeClient {
    public final int mode;
    public final CustomerWebViewActivity activity;

    public CustomerWebChromeClient(CustomerWebViewActivity customerWebViewActivity, int i) {
        this.mode = i;
        this.activity = customerWebViewActivity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        int which = this.mode;
        switch (which) {
            case 0:
                super.onProgressChanged(view, newProgress);
                return;
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        int which = this.mode;
        switch (which) {
            case 0:
                super.onReceivedTitle(view, title);
                return;
            default:
                super.onReceivedTitle(view, title);
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 1:
                CustomerWebViewActivity customerWebViewActivity = this.activity;
                // The callback is stored before the chooser launches so the activity's result
                // handler can deliver the picked Uris; the page's file input waits on this
                // callback.
                customerWebViewActivity.filePathCallback = filePathCallback;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.setType("file/*");
                intent.setType("*/*");
                // Returning true tells WebView that the stored callback will be answered.
                customerWebViewActivity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
                return true;
            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}
