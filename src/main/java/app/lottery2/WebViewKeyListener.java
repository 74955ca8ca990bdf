/*
 * Back-key handler shared by three web screens, with type deciding what target is cast to: 0 is
 * LotteryWebViewDialog, 1 is CustomerWebViewActivity, and anything else goes to
 * WebViewActivity.goBackIfPossible. For the first two, a back key-down steps back in WebView
 * history and consumes the event. Otherwise false is returned so the host handles back itself.
 */
package app.lottery2;

import android.view.KeyEvent;
import android.view.View;

import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class WebViewKeyListener implements View.OnKeyListener {
    public final int type;
    /**
     * The target must match the type, or the cast in onKey throws ClassCastException.
     */
    public final Object target;

    public WebViewKeyListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                LotteryWebViewDialog lotteryWebViewDialog = (LotteryWebViewDialog) this.target;
                // Action 0 is ACTION_DOWN and key 4 is KEYCODE_BACK. Only a back press with
                // history to go back to is consumed.
                if (keyEvent.getAction() != 0 || i != 4 || !lotteryWebViewDialog.webView.canGoBack()) {
                    return false;
                }
                lotteryWebViewDialog.webView.goBack();
                return true;
            case 1:
                CustomerWebViewActivity customerWebViewActivity = (CustomerWebViewActivity) this.target;
                if (keyEvent.getAction() != 0 || i != 4 || !customerWebViewActivity.webView.canGoBack()) {
                    return false;
                }
                customerWebViewActivity.webView.goBack();
                return true;
            default:
                // The WebViewActivity case is left entirely to that activity's helper, which also
                // decides the return value.
                return WebViewActivity.goBackIfPossible((WebViewActivity) this.target, i, keyEvent);
        }
    }
}
