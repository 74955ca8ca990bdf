/*
 * Receives an animation loaded for a LotteryPhaseTimer and plays it in one of that timer's
 * activity views, chosen by mode. Code 0 targets timeUnknownLayout, and any other code targets
 * timer15sec, but only while svgaEnabled is set.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;

import app.room.anim.ImageSource;
import app.room.anim.ImageSourceDrawable;
import app.room.anim.ResultCallback;

public final class SvgaLoadCallback implements ResultCallback {
    public final int mode;
    /**
     * This must be a LotteryPhaseTimer, because onResult casts it; any other CountDownTimer throws
     * ClassCastException.
     */
    public final CountDownTimer timer;
    public SvgaLoadCallback(CountDownTimer timer, int code) {
        this.mode = code;
        this.timer = timer;
    }
    @Override
    public final void onResult(ImageSource source) {
        switch (mode) {
            case 0: {
                // Each result is wrapped in a new drawable, which replaces the one set by the
                // previous tick's load.
                ImageSourceDrawable drawable = new ImageSourceDrawable(source);
                LotteryPhaseTimer lotteryTimer = (LotteryPhaseTimer) timer;
                DreamLotteryActivity activity = lotteryTimer.activity;
                if (activity.timeUnknownLayout != null) {
                    activity.timeUnknownLayout.setImageDrawable(drawable);
                }
                if (activity.timeUnknownLayout != null) {
                    activity.timeUnknownLayout.startAnimation();
                }
                break;
            }
            default: {
                ImageSourceDrawable drawable = new ImageSourceDrawable(source);
                LotteryPhaseTimer lotteryTimer = (LotteryPhaseTimer) timer;
                DreamLotteryActivity activity = lotteryTimer.activity;
                if (activity.timer15sec != null) {
                    // Before the welcome phase sets svgaEnabled, the loaded countdown animation is
                    // discarded.
                    if (activity.svgaEnabled) {
                        activity.timer15sec.setImageDrawable(drawable);
                        activity.timer15sec.startAnimation();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void onError() {
    }
}
