/*
 * Drives a WebView activity's horizontal progress bar from page-load progress and, for kind 0,
 * answers file-chooser requests itself; any other kind falls through to the stock WebChromeClient
 * behaviour. The bar is read from the activity on every callback rather than kept here, so it can
 * be set after this client is built.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 进度条显示的WebChromeClient
 * kind为0时显示进度条并拦截文件选择，其他值使用默认行为
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final int kind;
    public final WebViewActivity activity;

    public ProgressChromeClient(WebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (kind) {
            case 0:
                ProgressBar pb = (this.activity).hprogressBar;
                // Progress reports are dropped while the activity has no bar.
                if (pb == null) return;
                // At 100 the bar is hidden without its value being set; for example 45 sets the
                // bar to 45 and shows it, and a later 100 hides it with 45 still stored.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setProgress(newProgress);
                    pb.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onProgressChanged(webView, newProgress);
                break;
        }

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (kind) {
            case 0:
                // Returning true tells WebView the chooser request is handled here; the callback
                // is only logged.
                Log.i("test","openFileChooser 4:"+filePathCallback.toString());
                return true;
            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}
