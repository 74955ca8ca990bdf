package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import app.betting.ui.ActionCallback;

/**
 * Header actions of the play description screen: 0 closes the screen (the header's back), any other
 * id opens or closes the play chooser (the arrow beside the title).
 */
public final class HeaderAction implements ActionCallback {
    public static final int ACTION_CLOSE = 0;

    public final GamePlayDescriptionActivity activity;
    public final int actionId;

    public HeaderAction(GamePlayDescriptionActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void invoke() {
        // Only 0 closes the screen; every other id toggles the chooser.
        if (actionId == ACTION_CLOSE) {
            activity.finish();
        } else {
            // Expands when the chooser list is invisible or gone, and collapses it when visible.
            activity.setExpanded(activity.chooseActionRecycler.getVisibility() != View.VISIBLE);
        }
    }
}
