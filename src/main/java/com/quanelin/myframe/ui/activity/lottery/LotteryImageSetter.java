/*
 * Receives a loaded animation source and plays it in one of DreamLotteryActivity's animation
 * views, with mode picking the view. Mode 0 also drives the jackpot flow: before the result is
 * shown, it hides the jackpot again and replaces the activity's result timer with a new
 * JackpotCountdownTimer. Load errors are ignored, which leaves each view as it was.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.room.anim.ImageSource;
import app.room.anim.ImageSourceDrawable;
import app.room.anim.ResultCallback;

/**
 * Puts a loaded animation into one of the lottery screen's animation views, chosen by {@code mode}.
 */
public final class LotteryImageSetter implements ResultCallback {
    public final DreamLotteryActivity activity;
    public final int mode;

    public LotteryImageSetter(DreamLotteryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onError() {}

    @Override
    public void onResult(ImageSource source) {
        switch (mode) {
            case 0: {
                Drawable drawable = new ImageSourceDrawable(source);
                activity.jackpot.setImageDrawable(drawable);
                activity.jackpot.startAnimation();
                // The confirm button becomes clickable only for a playing user. stopTimer runs
                // before the new timer is built, and CountDownTimer.start returns the timer
                // itself, so that timer is what resultTimer holds.
                if (!activity.resultShown) {
                    if (activity.isPlaying) {
                        activity.comfirm_choose.setClickable(true);
                    }
                    activity.jackpot.setVisibility(View.INVISIBLE);
                    activity.stopTimer();
                    activity.resultTimer = new JackpotCountdownTimer(activity, activity.welcomeDurationMs, activity.unusedTimeoutMs).start();
                }
            } break;
            case 1: {
                Drawable drawable = new ImageSourceDrawable(source);
                activity.jackpot_coin.setImageDrawable(drawable);
                activity.jackpot_coin.startAnimation();
            } break;
            case 2: {
                Drawable drawable = new ImageSourceDrawable(source);
                activity.watcher_jackpot_coin.setImageDrawable(drawable);
                activity.watcher_jackpot_coin.startAnimation();
            } break;
            default: {
                Drawable drawable = new ImageSourceDrawable(source);
                // Only the welcome view is null-checked; the other modes expect their views to
                // exist.
                if (activity.welcome_animation != null) {
                    activity.welcome_animation.setImageDrawable(drawable);
                    activity.welcome_animation.startAnimation();
                }
            } break;
        }
    }
}
