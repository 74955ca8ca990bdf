/*
 * Counts down five minutes in one-second steps and writes the remaining time as mm:ss into the
 * activity's time text. When the count ends it shows 00:00.
 */
package com.quanelin.myframe.ui.activity.market;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class BuyCoinCountDownTimer extends CountDownTimer {
    public final BuyCoinActivity buyCoinActivity;

    public BuyCoinCountDownTimer(BuyCoinActivity buyCoinActivity) {
        // 参数1：总时长，单位是ms，参数2：间隔时长，单位是ms
        super(5 * 60 * 1000, 1000);
        this.buyCoinActivity = buyCoinActivity;
    }

    @Override
    //计时结束回调
    public void onFinish() {
        BuyCoinActivity activity=buyCoinActivity;
        activity.time.setText("00:00");
        activity.countDownTimer.cancel();
    }

    @Override
    //计时过程显示
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are formatted as a date in UTC so no local offset shifts
        // them; 299000 ms gives 04:59.
        Date date = new Date(millisUntilFinished);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeStr = sdf.format(date);
        buyCoinActivity.time.setText(timeStr);
    }
}
