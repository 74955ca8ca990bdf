/*
 * Performs startup setup in two stages chosen by mode. Mode 0 runs on the worker thread from
 * initData: it stores the fetched IP address, builds an OverlayController, and reposts itself in
 * mode 1 to the UI thread. Mode 1 records the OS version, stores six chip presets as JSON, raises
 * the progress bar maximum to 120 and sets the version label, then runs the network check. Raising
 * the maximum matters because a ProgressBar clamps progress to its max, whose default is 100, and
 * AnimationEndListener only navigates at 120.
 */
package com.quanelin.myframe.ui.activity.start;

import android.os.Build;
import android.text.Html;

import frame.app.res.R;

import java.util.ArrayList;

import app.core.PrefsHelper;

import app.model6.ChipStatus;
import app.model6.MemberInfo2;

import app.util.CommonUtils;

import json.JsonUtil;

import constants.EventKeys;

import app.fullscreen.overlay.OverlayController;

public final class InitRunnable implements Runnable {

    public final int mode;
    public final CheckActivity activity;

    public InitRunnable(final CheckActivity sourceActivity, final int invocationMode) {
        this.mode = invocationMode;
        this.activity = sourceActivity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                activity.serverAddress = CommonUtils.fetchIpAddress(CheckActivity.dummyValue);
                new OverlayController(activity);
                // View changes and dialogs must happen on the UI thread, so the second stage is
                // posted there.
                activity.runOnUiThread(new InitRunnable(activity , 1));
                break;

            case 1:
                activity.osVersion = Build.VERSION.RELEASE;

                new MemberInfo2();

                ArrayList<ChipStatus> chipList = new ArrayList<>();

                // Six entries with amounts 1, 5, 10, 20, 50 and 100 are built in that order, and
                // only the first has its flag set to true.
                int chipIndex = 0;
                while (chipIndex < 6) {
                    ChipStatus chipStatus = new ChipStatus();

                    switch (chipIndex) {
                        case 0:
                            chipStatus.setChipAmount(1);
                            chipStatus.setFlag(true);
                            break;
                        case 1:
                            chipStatus.setChipAmount(5);
                            chipStatus.setFlag(false);
                            break;
                        case 2:
                            chipStatus.setChipAmount(10);
                            chipStatus.setFlag(false);
                            break;
                        case 3:
                            chipStatus.setChipAmount(20);
                            chipStatus.setFlag(false);
                            break;
                        case 4:
                            chipStatus.setChipAmount(50);
                            chipStatus.setFlag(false);
                            break;
                        case 5:
                            chipStatus.setChipAmount(100);
                            chipStatus.setFlag(false);
                            break;
                    }

                    chipList.add(chipStatus);
                    chipIndex = chipIndex + 1;
                }

                // The list is stored as JSON under EventKeys.CHOOSECHIP in the default
                // preferences.
                PrefsHelper.getDefault().putString2(
                    EventKeys.CHOOSECHIP,
                    JsonUtil.getInstance().toJson(chipList)
                );

                //满进度大小为120
                activity.checkPro.setMax(120);
                // Both font parts use colour #fff113. The version text matches the version passed
                // to KConfiguration.
                activity.tvBanben.setText(Html.fromHtml("<font color='#fff113'>" +
                        activity.getResources().getString(R.string.dqbb) + "</font><font color='#fff113'>6.10.17.1</font>"));
                // The check runs last, after the bar and label are ready, and it may show the
                // network dialog.
                activity.checkNetworkConnection();
                break;
        }
    }
}
