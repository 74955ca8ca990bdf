/*
 * Shows or hides the bank icon of a BindCardActivity from a ReadyCallback: on failure the icon
 * becomes GONE and takes no layout space, and on ready it becomes VISIBLE.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import app.util.ReadyCallback;

public final class BankIconVisibilityListener implements ReadyCallback {

    public final BindCardActivity activity;

    public BankIconVisibilityListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed() {
        this.activity.bankIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onReady() {
        this.activity.bankIcon.setVisibility(View.VISIBLE);
    }
}
