package com.quanelin.myframe.ui.activity.lottery;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.crash.TaggedRunnable;
import app.lottery5.OriginalLotteryPresenter;

/**
 * Timer task of the in-house lottery screen: on each tick it posts TaggedRunnable 17 to the main
 * thread, which calls refresh to reload the lottery's current issue.
 */
public final class LotteryPageTask extends TimerTask {
    public final OriginalLotteryActivity activity;
    /**
     * TimerTask runs on the Timer's own thread; this handler moves the refresh onto the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LotteryPageTask(OriginalLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each tick posts a new runnable, so ticks that queue up while the main thread is busy
        // each cause a refresh.
        handler.post(new TaggedRunnable(17, this));
    }

    /** Reloads the lottery (initOutLottery) while the screen still has its presenter. */
    public static void refresh(LotteryPageTask task) {
        OriginalLotteryActivity activity = task.activity;
        // Without a presenter or request, for instance once the screen is torn down, a tick does
        // nothing.
        if (activity.presenter != null && activity.request != null) {
            ((OriginalLotteryPresenter) activity.presenter).initOutLottery(activity.request);
        }
    }
}
