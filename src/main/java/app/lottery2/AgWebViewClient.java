/*
 * One WebViewClient serves three hosting screens, and kind decides which. Kind 0 means the target
 * is a LotteryWebViewDialog; kind 1 adds nothing to the platform defaults; 2 or any other value
 * means a WebViewActivity. For kind 0 the dialog's detailDialog is shown when a page starts and
 * dismissed when it finishes or fails, and the web view is made visible once loading ends. URLs
 * that carry an exit marker close the host screen instead of loading, and SSL errors cancel the
 * load for every kind.
 */
package app.lottery2;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class AgWebViewClient extends WebViewClient {
    /**
     * Cast according to kind: a LotteryWebViewDialog for kind 0 and a WebViewActivity for kinds
     * other than 0 and 1. Kind 1 never reads it.
     */
    public final Object target;
    public final int kind;

    public AgWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels the navigation, and false lets the WebView load the URL itself.
        switch (kind) {
            case 0:
                if (url.contains("&quref=exit")) {
                    // Kind 0 closes the dialog held in the static RoomMainActivity.noticeDialog,
                    // not the target. It clears that reference so a later exit URL finds nothing
                    // to dismiss.
                    final LotteryWebViewDialog dialog = RoomMainActivity.noticeDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        RoomMainActivity.noticeDialog = null;
                    }
                    return true;
                }
                break;
            case 1:
                return false;
            default:
                // The cast runs before any URL test, so even a URL without an exit marker requires
                // the target to be a WebViewActivity.
                final WebViewActivity activity = (WebViewActivity) target;
                // Either exit marker finishes the activity. For example, a URL ending in
                // "?AGGameQuit" closes it and is not loaded.
                if (url.contains("&quref=exit")) {
                    activity.finish();
                    return true;
                } else if (url.contains("?AGGameQuit")) {
                    activity.finish();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
            case 0:
                super.onPageStarted(view, url, favicon);
                final LotteryWebViewDialog dialog = (LotteryWebViewDialog) target;
                // The progress dialog is only shown while the owning activity is alive, because
                // showing a dialog for a finishing activity can throw a window token error.
                if (!dialog.activity.isFinishing()) {
                    dialog.detailDialog.show();
                }
                break;
            case 1:
                super.onPageStarted(view, url, favicon);
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0:
                super.onPageFinished(view, url);
                final LotteryWebViewDialog dialog = (LotteryWebViewDialog) target;
                if (!dialog.activity.isFinishing()) {
                    dialog.detailDialog.dismiss();
                }
                // The web view is made visible even when the activity is finishing and the
                // progress dialog was left alone.
                dialog.webView.setVisibility(View.VISIBLE);
                break;
            case 1:
                super.onPageFinished(view, url);
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind) {
            case 0:
                // On errors only the progress dialog is closed. The web view's visibility is left
                // unchanged, so a page that fails before finishing stays hidden.
                final LotteryWebViewDialog dialog = (LotteryWebViewDialog) target;
                if (!dialog.activity.isFinishing()) {
                    dialog.detailDialog.dismiss();
                }
                super.onReceivedError(view, request, error);
                break;
            case 1:
                super.onReceivedError(view, request, error);
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    /**
     * This legacy callback behaves the same for every kind. Kind 0 falls to the default branch
     * here and does not dismiss the progress dialog.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            case 2:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public final void onReceivedHttpError(
            WebView view,
            WebResourceRequest request,
            WebResourceResponse errorResponse
    ) {
        switch (kind) {
            case 0:
                final LotteryWebViewDialog dialog = (LotteryWebViewDialog) target;
                if (!dialog.activity.isFinishing()) {
                    dialog.detailDialog.dismiss();
                }
                super.onReceivedHttpError(view, request, errorResponse);
                break;
            case 1:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 0:
                // Cancelling the handler stops the page load for any certificate error. The null
                // check covers a missing handler.
                if (handler != null) {
                    handler.cancel();
                }
                break;
            case 1:
                if (handler != null) {
                    handler.cancel();
                }
                break;
            default:
                if (handler != null) {
                    handler.cancel();
                }
                break;
        }
    }
}
