package com.quanelin.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.core.WorkerThread;
import app.model7.BetResultResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.util.CommonUtils;

/**
 * Background poll started by an AlarmManager alarm (action "com.pollingdemo.service.PollingService")
 * that {@link #schedule} sets once a member is in and MainActivity's exit dialog cancels. Each start
 * runs a worker thread that signals the service's handler (message 0); the handler then refreshes
 * the logged-in member's balance (getMemberMoney) into the "userMoney" preference that the game
 * pages read.
 */
public class PollingService extends Service {
    public static final String ACTION = "com.pollingdemo.service.PollingService";
    public static final int MSG_POLL = 0;
    private static final String TAG = "PollingService";
    /** Time between polls; the system runs repeating alarms at most once a minute. */
    public static final long INTERVAL_MS = 60 * 1000L;

    /** Main-thread handler of the poll messages. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_POLL) {
                poll();
            }
        }
    };

    /** How many polls have run since the service was created. */
    public int pollCount;

    /** Sets the repeating alarm under the PendingIntent that PollingStopListener cancels; the first poll runs now. */
    public static void schedule(Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarm = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(appContext, PollingService.class);
        i.setAction(ACTION);
        // Request code 0 and FLAG_UPDATE_CURRENT mean a second schedule replaces this
        // PendingIntent instead of adding another. Cancelling needs an equal intent (same class
        // and action).
        PendingIntent pi = PendingIntent.getService(appContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // ELAPSED_REALTIME does not wake a sleeping device; the first trigger is now.
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), INTERVAL_MS, pi);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every alarm delivery starts a new worker thread. START_NOT_STICKY: a killed service is
        // not restarted, and the next alarm starts it again.
        new WorkerThread(this).start();
        return START_NOT_STICKY;
    }

    /** One poll: refreshes the balance while a member is logged in. */
    public void poll() {
        // Counted even when no request follows.
        pollCount++;
        boolean loggedIn = PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin", false);
        // With no member logged in or no network client yet, the poll does nothing.
        if (!loggedIn || RetrofitClient.getRetrofit() == null) {
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getMemberMoney()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<BetResultResponse>() {
                    @Override
                    public void onSuccess(BetResultResponse response) {
                        // Only a code-0 answer with data replaces the stored balance; anything
                        // else keeps the previous value.
                        if (response.getCode() == 0 && response.getData() != null) {
                            PrefsHelper.getDefault().putString2("userMoney",
                                    CommonUtils.formatDecimal(response.getData().getTotal_account()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.d(TAG, "poll failed: " + msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops poll messages still queued, so none runs after the service is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
