/*
 * Shows the jackpot view while it counts down and hides the pick controls. When it finishes, it
 * restores those controls and starts the pick countdown.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;

public final class JackpotCountdownTimer extends CountDownTimer {
    public final DreamLotteryActivity activity;
    // duration in ms of the pick countdown started when this timer finishes
    public final int mode;
    /**
     * The total length is millis, and onTick fires roughly once per second.
     */
    public JackpotCountdownTimer(DreamLotteryActivity activity, long millis, int code) {
        super(millis, 1000L);
        this.activity = activity;
        this.mode = code;
    }
    @Override
    public final void onFinish() {
        activity.jackpot.setVisibility(View.INVISIBLE);
        activity.comfirm_choose.setVisibility(View.VISIBLE);
        activity.selected_char.setVisibility(View.GONE);
        activity.seconds_timer.setVisibility(View.VISIBLE);
        activity.timer15sec.setVisibility(View.VISIBLE);
        // The stored int mode becomes the duration of a mode-1 LotteryPhaseTimer. start() returns
        // the running timer, which is kept in pickCountdown.
        activity.pickCountdown = new LotteryPhaseTimer(activity, mode, 1).start();
        // Clearing timerActive and enabling the recycler lets the user pick again once the jackpot
        // phase ends.
        activity.timerActive = false;
        activity.recyclerEnabled = true;
        activity.updateRecyclerDisabler();
        
        if (activity.timer15sec != null) {
            activity.timer15sec.setVisibility(View.VISIBLE);
        }
        if (activity.isPlaying) {
            // While playing, a random position is chosen as soon as picking reopens.
            activity.pickRandomPosition();
        }
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        // These flags and views are set again on every tick, so the recycler stays disabled for
        // the whole jackpot countdown.
        activity.timerActive = true;
        activity.recyclerEnabled = false;
        activity.updateRecyclerDisabler();
        activity.jackpot.setVisibility(View.VISIBLE);
        activity.comfirm_choose.setVisibility(View.GONE);
        activity.selected_char.setVisibility(View.VISIBLE);
        activity.seconds_timer.setVisibility(View.INVISIBLE);
        activity.timer15sec.setVisibility(View.INVISIBLE);
        
        if (activity.timer15sec != null) {
            activity.timer15sec.setVisibility(View.INVISIBLE);
        }
        if (activity.seconds_timer != null) {
            activity.seconds_timer.setVisibility(View.INVISIBLE);
        }
    }
}
