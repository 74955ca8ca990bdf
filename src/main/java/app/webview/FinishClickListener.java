/*
 * Click listener that closes its WebViewActivity. Both mode branches read
 * WebViewActivity.DEFAULT_VALUE and call finish, so mode does not change the result.
 */
package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int mode;
    public final WebViewActivity activity;

    public FinishClickListener(WebViewActivity webViewActivity, int i) {
        this.mode = i;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View v) {
        int which = this.mode;
        WebViewActivity webViewActivity = this.activity;
        switch (which) {
            case 0:
                int i = WebViewActivity.DEFAULT_VALUE;
                // finish() ends the activity, and the system then returns to the previous screen
                // on the back stack.
                webViewActivity.finish();
                return;
            default:
                int i2 = WebViewActivity.DEFAULT_VALUE;
                webViewActivity.finish();
                return;
        }
    }
}
