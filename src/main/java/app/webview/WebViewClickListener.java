/*
 * Debounced Butter Knife listener that passes each accepted click, with the clicked view, to
 * WebViewActivity.onClick. The mode branches are identical, so mode does not change behaviour.
 */
package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class WebViewClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int i) {
        this.mode = i;
        this.activity = webViewActivity;
    }

    @Override
    public final void doClick(View v) {
        int which = this.mode;
        WebViewActivity webViewActivity = this.activity;
        switch (which) {
            case 0:
                webViewActivity.onClick(v);
                return;
            default:
                webViewActivity.onClick(v);
                return;
        }
    }
}
