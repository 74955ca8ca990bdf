/*
 * Butter Knife debounced click handler that forwards each accepted click to
 * AgentWebActivity.onClick, so rapid repeat taps are filtered out before they reach the activity.
 */
package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class AgentWebClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final AgentWebActivity activity;

    public AgentWebClickListener(AgentWebActivity agentWebActivity, int i) {
        this.mode = i;
        this.activity = agentWebActivity;
    }

    @Override
    public final void doClick(View v) {
        int which = this.mode;
        AgentWebActivity agentWebActivity = this.activity;
        // Both branches make the same call, so mode does not change behaviour.
        switch (which) {
            case 0:
                agentWebActivity.onClick(v);
                return;
            default:
                agentWebActivity.onClick(v);
                return;
        }
    }
}
