/*
 * Shows the time left in a lottery issue as mm:ss once a second. The label switches to a
 * closed-betting text when the time is outside the allowed window or has run out. On finish it
 * also posts a TaggedRunnable carrying this timer, to run five seconds later.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.os.Handler;

import app.crash.TaggedRunnable;

public final class IssueCountDownTimer extends CountDownTimer {

    public static final int DEFAULT_KIND = 0;

    public final OriginalLotteryActivity activity;
    public final int totalSeconds;

    public IssueCountDownTimer(OriginalLotteryActivity activity, long millis, int totalSeconds) {
        super(millis, 1000);
        this.activity = activity;
        this.totalSeconds = totalSeconds;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        int total = (int) (millisUntilFinished / 1000);
        if (total > 0) {
            // The time shows only while the seconds left are at most the activity's countdown and
            // no more than totalSeconds. For example, 125 s gives 02:05.
            if (total <= activity.countdown && totalSeconds - total >= 0) {
                int sec = total % 60;
                int minu = (total / 60) % 60;

                String time = String.format("%02d:%02d", minu, sec);
                if (time != null) {
                    activity.lottery_time.setText(time);
                }
            } else {
                activity.lottery_time.setText("封盘中");
            }
        } else {
            activity.lottery_time.setText("封盘中");
        }
    }

    @Override
    public void onFinish() {
        activity.lottery_time.setText("封盘中");
        // The Handler is bound to the looper of the thread that runs onFinish.
        new Handler().postDelayed(new TaggedRunnable(18, this), 5000);
    }
}
