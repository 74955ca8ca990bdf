/*
 * Callback for the trend-chart screen, chosen by an action id: ACTION_CLOSE finishes the activity,
 * and 1 or any other id toggles the choice panel open or shut.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import app.betting.ui.ActionCallback;

public final class TrendChartAction implements ActionCallback {

    public final int actionId;
    public final TrendChartActivity activity;

    public TrendChartAction(TrendChartActivity folkGameActivity, int actionId) {
        this.actionId = actionId;
        this.activity = folkGameActivity;
    }

    @Override
    public final void invoke() {


        switch (this.actionId) {

            case TrendChartActivity.ACTION_CLOSE:
                activity.finish();
                break;
            default:
            case 1:// 展开，收起
                // Passes true when the recycler is hidden, so a closed panel opens and an open one
                // closes.
                activity.setExpanded(activity.chooseActionRecycler.getVisibility() != View.VISIBLE);
                break;
        }

    }
}
