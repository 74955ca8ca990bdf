/*
 * WebView client whose callbacks pass to BaseWebViewClient unless kind changes the outcome. Kind 1
 * skips the parent's onPageStarted. Every other callback behaves the same for all kinds:
 * page-finished and error events call the parent, and SSL errors are cancelled.
 */
package ui.listener;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import web.BaseWebViewClient;

public final class AppWebViewClient extends  BaseWebViewClient{

    public final  int kind;

    public AppWebViewClient(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only kind 1 leaves out page-start handling; all other kinds, including 0, run the
        // parent's onPageStarted.
        switch (kind){
            default:
                super.onPageStarted(view, url, favicon);
                break;
            case 1:
                break;
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Both branches call the parent, as in each error callback below, so kind has no effect
        // here.
        switch (kind){
            default:
                super.onPageFinished(view, url);
                break;
            case 1:
                super.onPageFinished(view, url);
                break;
        }
    }


    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind){
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
            case 1:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind){
            default:
                super.onReceivedError(view, request, error);
                break;
            case 1:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    /**
     * This is the code-and-description error callback; it is overridden alongside the
     * request-based form so both reach the parent.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind){
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every kind cancels the handler, which stops the load instead of going past the
        // certificate error; kinds other than 0 first check that the handler is not null.
        switch (kind){
            case 0:
                handler.cancel();
                break;
            default:
                if (handler != null) {
                    handler.cancel(); // 证书错误时取消加载
                }
                break;
        }
    }
}
