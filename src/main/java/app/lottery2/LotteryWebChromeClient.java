/*
 * Chrome client whose progress and title callbacks only delegate to WebChromeClient, adding no
 * behaviour.
 */
package app.lottery2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LotteryWebChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
    }
}
