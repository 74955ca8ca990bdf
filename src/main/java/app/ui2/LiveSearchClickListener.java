/*
 * Forwards each click that the debouncing base lets through, with the clicked view, to the live
 * search activity's onClick, which tells its views apart by that view.
 */
package app.ui2;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class LiveSearchClickListener extends DebouncingOnClickListener {
    public final int caseIndex;
    public final LiveSerchActivity activity;

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }

    public LiveSearchClickListener(LiveSerchActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
