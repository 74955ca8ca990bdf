/*
 * Handles the two button callbacks of CheckActivity's confirm dialogs, with mode choosing the
 * dialog. Mode 0 serves the configuration error dialog and mode 1 the network dialog.
 */
package com.quanelin.myframe.ui.activity.start;

import android.view.View;

import app.widget.ConfirmButtonCallback;

import viewholder.ViewHolder;

public final class DialogButtonListener extends ConfirmButtonCallback {
    public final int mode;
    public final CheckActivity activity;

    public DialogButtonListener(final CheckActivity sourceActivity, final int operationMode) {
        super(0);
        this.mode = operationMode;
        this.activity = sourceActivity;
    }

    @Override
    public void bindView(View v, final ViewHolder vh) {
        // Mode 0 runs the base handling and then sets progress back to 1. Mode 1 finishes the
        // activity and then calls the base bindItem, not bindView. Other modes do nothing.
        switch (mode) {
            case 0:
                super.bindView(v, vh);
                activity.checkPro.setProgress(1);
                break;

            case 1:
                activity.finish();
                super.bindItem(v, vh);
                break;
        }
    }

    @Override
    public void bindItem(View v, ViewHolder vh) {
        // Both modes open customer service before the base handling runs.
        switch (mode) {
            case 0:
            case 1:
                final int value = CheckActivity.dummyValue;
                activity.onClickCustomerService();
                break;
        }
        super.bindItem(v, vh);
    }
}
