/*
 * Forwards each click that the debouncing base lets through, with the clicked view, to the share
 * activity's onClick, which tells its views apart by that view.
 */
package app.ui2;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.ShareActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
    public final int caseIndex;
    public final ShareActivity activity;

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }

    public ShareClickListener(ShareActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
