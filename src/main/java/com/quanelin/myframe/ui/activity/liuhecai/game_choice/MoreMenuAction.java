/*
 * Serves the game-choice screen as both a plain action and an activity-result callback.
 * onActivityResult replaces the activity's saved bet list with the one SavedBetsActivity returns
 * under savedBets. invoke with kind 0 closes the screen. Any other kind toggles the more-menu
 * popup, building it once and reusing it, and keeps the dimming overlay in step with it.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.betting.ui.ActionCallback;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import model.lottery.BetTab;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MoreMenuAction implements ActionCallback, ActivityResultCallback {
    public final  int kind;
   public final  LotteryGameChoiceActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        // Expects the result intent to carry the list that SavedBetsActivity.finishWithBets puts
        // under savedBets.
        ActivityResult activityResult = (ActivityResult)result;
        activity.selectedItems = (List<BetTab>) activityResult.getData().getSerializableExtra("savedBets");
    }

    @Override
    public final void invoke() {
        switch(kind) {
        case 0:{

            activity.finish();
            return;
        }

        default:{


            // The issue record dialog and the action list are hidden before the menu is toggled,
            // so neither stays over the popup.
            activity.dialogLiuhecaiIssueRecord.setVisibility(View.GONE);
            activity.chooseActionRecycler.setVisibility(View.GONE);

            if (activity.popupWindow == null) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_menu_more, null);
                View btnAction3 = inflate.findViewById(R.id.btnDailyAchieve);
                View btnAction2 = inflate.findViewById(R.id.btnLotteryRecord);
                View btnAction1 = inflate.findViewById(R.id.btnGameNotes);
                activity.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The three buttons map to GameChoiceClickListener kinds 5, 6 and 7. Kind 7 falls
                // to that listener's default branch, which opens the rules screen.
                btnAction2.setOnClickListener(new GameChoiceClickListener(activity, 5));
                activity.popupWindow.setOnDismissListener(new PopupDismissListener(activity));
                btnAction3.setOnClickListener(new GameChoiceClickListener(activity, 6));
                btnAction1.setOnClickListener(new GameChoiceClickListener(activity, 7));
            }
            if (activity.popupWindow.isShowing()) {
                activity.popupWindow.dismiss();
                activity.mainDim.setVisibility(View.GONE);
                return;
            }
            activity.mainDim.setVisibility(View.VISIBLE);
            activity.popupWindow.setElevation(0.5f);
            PopupWindow popupWindow2 = activity.popupWindow;
            View titleCard = activity.header;
            // Anchors the popup at the top end of the window, shifted down by the header height
            // minus 90 pixels.
            popupWindow2.showAtLocation(titleCard, Gravity.END | Gravity.TOP, 0, activity.header.getHeight() - 90);
            return;
        }}
    }

    public MoreMenuAction(LotteryGameChoiceActivity gameChoiceActivity, int i) {
        this.kind = i;
        this.activity = gameChoiceActivity;
    }
}
