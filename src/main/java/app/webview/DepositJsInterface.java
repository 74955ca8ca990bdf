/*
 * Exposes deposit() to JavaScript running in the WebViewActivity page; calling it opens
 * RechargeActivity from that activity.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class DepositJsInterface {
    public final WebViewActivity mWebViewActivity;

    public DepositJsInterface(WebViewActivity activity) {
        this.mWebViewActivity = activity;
    }

    /**
     * Only methods annotated with JavascriptInterface can be called from the page, and those calls
     * arrive on a WebView background thread rather than the UI thread.
     */
    @JavascriptInterface
    public void deposit() {
        Context context = this.mWebViewActivity;
        Intent in = new Intent(context, RechargeActivity.class);
        context.startActivity(in);
    }
}
