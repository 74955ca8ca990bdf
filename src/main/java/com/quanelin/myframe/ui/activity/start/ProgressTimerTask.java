/*
 * Runs every 2 seconds after initData and stops its own Timer after enough runs or once the
 * resolver's progress reaches 100. Otherwise it posts a TaggedRunnable with 19 and this task to
 * the main thread. advanceProgress raises the resolver's progress by 2 while the screen's bar is
 * below 90.
 */
package com.quanelin.myframe.ui.activity.start;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.estudio.oss_dns_resolver_v1.data.logic.CoreLogic;

import java.util.Timer;
import java.util.TimerTask;

import app.crash.TaggedRunnable;

public final class ProgressTimerTask extends TimerTask {
    public final CheckActivity activity;
    public final Timer timer;
    public int tickCount = 0;

    public ProgressTimerTask(final CheckActivity act, final Timer timerInstance) {
        this.activity = act;
        this.timer = timerInstance;
    }

    @Override
    public void run() {
        // Runs 1 to 30 give tickCount values 2 to 60 and continue; run 31 gives 62 and cancels,
        // about 60 seconds after the first run.
        tickCount = tickCount + 2;

        if (tickCount > 60 || CoreLogic.currentProgress() >= 100){
            this.timer.cancel();
            return;
        }

        Log.d("timer", "run: " + tickCount);
        //主线程改ui
        Handler mHandler  = new Handler(Looper.getMainLooper());
        mHandler.post(new TaggedRunnable(19,this));

    }

    // Helper to check if we should update progress
    public static void advanceProgress(ProgressTimerTask progressTimerTask) {
        // For example, with the bar at 88 and resolver progress at 40, the resolver progress
        // becomes 42; at 90 or above nothing changes.
        if (progressTimerTask.activity.checkPro.getProgress() < 90) {
            int chainProgress = CoreLogic.currentProgress();
            CoreLogic.updateProgress(chainProgress + 2);
        }
    }
}
