/*
 * Debounced click listener for the original lottery activity. Both switch branches forward the
 * view to the activity's onClick, so the type value never changes the result.
 */
package app.lottery.ui;

import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class LotteryClickListener extends DebouncingOnClickListener {
    public final OriginalLotteryActivity activity;
    public final int type;

    public LotteryClickListener(OriginalLotteryActivity originalLotteryActivity, int i) {
        this.type = i;
        this.activity = originalLotteryActivity;
    }

    @Override
    public final void doClick(View view) {
        // The activity must tell buttons apart by the view passed in, since type has no effect.
        switch (this.type) {
            case 0:
                this.activity.onClick(view);
                return;
            default:
                this.activity.onClick(view);
                return;
        }
    }
}
