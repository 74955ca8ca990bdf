/*
 * Hides the game-choice screen's dimming overlay whenever the more-menu popup is dismissed,
 * matching the overlay MoreMenuAction shows when it opens the popup.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    
    public final LotteryGameChoiceActivity activity;

    @Override
    public final void onDismiss() {
        activity.mainDim.setVisibility(View.GONE);
    }

    public PopupDismissListener(LotteryGameChoiceActivity gameChoiceActivity) {
        this.activity = gameChoiceActivity;
    }

}
