/*
 * Formats each frame of the stored animator as the watcher's win amount, with grouping, two
 * decimals and the yuan sign string appended.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

import com.quanelin.myframe.R;

import java.util.Locale;

/**
 * Shows the animated win amount for watchers.
 */
public final class WatcherWinListener implements ValueAnimator.AnimatorUpdateListener {
    public final DreamLotteryActivity activity;
    public final ValueAnimator animator;

    public WatcherWinListener(DreamLotteryActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (activity.watcherLotteryWin != null) {
            // The value is read from the animator given at construction rather than from the
            // callback argument. For example, 88.5 shows as 88.50 followed by the sign.
            activity.watcherLotteryWin.setText(String.format(
                    Locale.getDefault(),
                    "%,.2f",
                    (float) animator.getAnimatedValue())+activity.getString(R.string.lotteryMoneyYuanSign));
        }
    }
}
