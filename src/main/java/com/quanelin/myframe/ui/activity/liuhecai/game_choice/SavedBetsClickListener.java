/*
 * Handles the taps on the saved-bets screen, where each listener instance runs one fixed action
 * against the SavedBetsActivity it holds. Submitting checks the list and the balance first: it
 * either sends the bets through the presenter or opens a low-balance popup. That popup is stored
 * on the activity so that listeners made later, for its top-up and cancel buttons, can dismiss it.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.popup.PopupHelper;
import app.presenter.lottery.BetPresenter;
import model.lottery.BetTab;
import anim.AnimUtil;
import dialog.DialogBuilder;

public final class SavedBetsClickListener implements View.OnClickListener {
    // 0: finish, 1: clear bets, 2: submit or show the low-balance dialog, 3: open recharge, other: close the dialog
    public final int action;
    /**
     * The activity whose fields (savedBets, betAdapter, accountBalance, presenter, lotteryInfo)
     * each branch reads or changes.
     */
    public final SavedBetsActivity activity;

    @Override
    public final void onClick(View view) {
        int index = action;
        SavedBetsActivity activity = this.activity;
        switch (index) {
            case 0:
                int initial = SavedBetsActivity.initialIndex;
                activity.finishWithBets();
                return;
            case 1:
                // The adapter is handed the same emptied list and the total is recalculated, so
                // the list and the shown amount stay in step with zero bets.
                activity.savedBets.clear();
                activity.betAdapter.setData(activity.savedBets);
                activity.updateTotalAmount();
                return;
            case 2:
                // An empty list never reaches the balance check or the presenter; it only shows a
                // toast asking the user to add bets.
                if (activity.savedBets.isEmpty()) {
                    activity.showToast("请添加注单");
                    return;
                } else {
                    double balance = activity.accountBalance;
                    // A zero balance always blocks, even when the total is also zero; for example,
                    // a balance of 50 against a total of 80 opens the dialog.
                    if (balance == 0.0 || balance < activity.totalBetAmount) {
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_liuhe_no_balance, null);
                        DialogBuilder dialogBuilder = new DialogBuilder(activity);
                        dialogBuilder.setContentView(dialogView);
                        // The dialog can be cancelled or closed by touching outside, and its size
                        // is given in dp and converted to pixels.
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setTouchOutside();
                        dialogBuilder.setDimAmount(0.5f);
                        dialogBuilder.setSize(AnimUtil.dpToPx(320.0f), AnimUtil.dpToPx(250.0f));
                        PopupHelper popupHelper = dialogBuilder.create();
                        popupHelper.show(activity.parent, 17);
                        // Cases 3 and 4 dismiss through this field, so it must be set before
                        // either button can be tapped.
                        activity.lotteryInfo = popupHelper;
                        View topUpView = (TextView) dialogView.findViewById(R.id.btnTopUp);
                        View cancelView = (TextView) dialogView.findViewById(R.id.btnCancel);
                        // Actions 3 and 4 are only wired here, on the popup's buttons, so they
                        // always run after lotteryInfo holds this popup.
                        topUpView.setOnClickListener(new SavedBetsClickListener(activity, 3));
                        cancelView.setOnClickListener(new SavedBetsClickListener(activity, 4));
                        return;
                    } else {
                        // Shows the loading state, then sends the parameters held by the first
                        // saved bet to the presenter.
                        activity.showLoading();
                        ((BetPresenter) activity.presenter).submitBetParams(((BetTab) activity.savedBets.get(0)).getParam());
                        return;
                    }
                }
            case 3:
                // Starts the recharge screen through the activity's result launcher, so the
                // activity can react when it returns, and closes the popup.
                activity.resultLauncher.launch(new Intent(activity, RechargeActivity.class));
                activity.lotteryInfo.dismiss();
                return;
            default:
                activity.lotteryInfo.dismiss();
                return;
        }
    }

    public SavedBetsClickListener(SavedBetsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
