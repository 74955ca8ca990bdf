/*
 * Shows a countdown as zero-padded hours, minutes and seconds in the betting activity's timeStamp
 * text, and sets it to 00:00:00 once the progress source reports completion.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import app.util.ProgressListener;

import java.util.Locale;

/**
 * 刷新时间
 */
public final class CountdownListener implements ProgressListener {
    public final LiuHeiCaiBettingActivity activity;

    public CountdownListener(LiuHeiCaiBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(long h, long m, long s) {
        // Each value is padded to at least two digits, so h=1, m=5, s=9 gives "01:05:09".
        String timeStr = String.format(Locale.CHINA,
                "%02d:%02d:%02d", h, m, s);
        activity.timeStamp.setText(timeStr);
    }

    @Override
    public final void onComplete() {
        activity.timeStamp.setText("00:00:00");

    }
}
