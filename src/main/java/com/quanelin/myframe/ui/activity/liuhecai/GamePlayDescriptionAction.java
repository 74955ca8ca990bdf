/*
 * Runs one of two actions on the description screen, chosen by the id given at construction: 0
 * finishes the activity, and 1 or any other id toggles the expanded state.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import app.betting.ui.ActionCallback;

public final class GamePlayDescriptionAction implements ActionCallback {

    public final int actionId;
    public final GamePlayDescriptionActivity activity;

    public GamePlayDescriptionAction(GamePlayDescriptionActivity GamePlayDescriptionActivity, int actionId) {
        this.actionId = actionId;
        this.activity = GamePlayDescriptionActivity;
    }

    @Override
    public final void invoke() {


        switch (this.actionId) {

            case 0:
                activity.finish();
                break;
            default:
            case 1:// 展开，收起
                // Passes true when the recycler is GONE or INVISIBLE and false when it is VISIBLE,
                // so each call flips the current state.
                activity.setExpanded(activity.chooseActionRecycler.getVisibility() != View.VISIBLE);
                break;
        }

    }
}
