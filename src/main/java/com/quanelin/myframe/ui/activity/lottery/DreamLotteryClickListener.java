/*
 * Dispatches clicks on DreamLotteryActivity's controls by the action number given at construction.
 * Some actions open dialogs built here (the player list and the watcher notice), some call
 * activity or presenter methods, one sends a pick under a click throttle, and one starts
 * collapsing the player list through DreamAnimationListener. Handlers read and write activity
 * fields directly, such as the shared player adapter, the empty-state image and the collapsed
 * flag.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import app.lottery.ui.LotteryAdapter;
import app.lottery.ui.DialogDismissClickListener;
import app.toast.ToastUtils;
import app.wheel.LotteryPresenter;

/**
 * Click handler for the lottery screen's buttons, selected by {@code action}.
 */
public final class DreamLotteryClickListener implements View.OnClickListener {
    public final int action;
    public final DreamLotteryActivity activity;

    public DreamLotteryClickListener(DreamLotteryActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.showRuleDialog();
                break;
            case 1: {
                // Player list dialog
                Dialog dialog = new Dialog(activity, R.style.tDialog);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed. The
                // attributes are written back before the content view is set.
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(attributes);
                dialog.setContentView(R.layout.home_dialog_notif);
                // emptyImage is repointed to each new dialog's view, so the activity's reference
                // follows the most recently opened dialog.
                activity.emptyImage = (ImageView) dialog.findViewById(R.id.playerEmpty);
                RecyclerView listOfPlayers = (RecyclerView) dialog.findViewById(R.id.list_of_players);
                listOfPlayers.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // The adapter is built once from the current player list response and then reused
                // by every later dialog.
                if (activity.playerAdapter == null) {
                    activity.playerAdapter = new LotteryAdapter(activity, activity.playerListResponse.getData(), activity);
                }
                listOfPlayers.setAdapter(activity.playerAdapter);
                dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                ((LotteryPresenter) activity.presenter).loadPlayerList(activity.unusedHelper);
                break;
            }
            case 2:
                // When isThrottled(1000) reports true, a slow-down toast appears instead of a
                // pick. Otherwise a pick is sent only while a game is playing.
                if (activity.eventHelper.isThrottled(1000)) {
                    ToastUtils.showToast("别点击太快!!!");
                } else {
                    if (activity.isPlaying) {
                        activity.sendPick();
                    }
                }
                break;
            case 3:
                activity.showExitDialog();
                break;
            case 4:
                ((LotteryPresenter) activity.presenter).showRules();
                break;
            case 5:
                // The flag is set as soon as the animation starts, so further clicks during or
                // after the 500 ms shrink do nothing. The width animates from its current value to
                // a quarter of the player row's height.
                if (!activity.isPlayerListCollapsed) {
                    ValueAnimator a = ValueAnimator.ofInt(activity.playerRecyclerview.getWidth(), activity.playerLinear.getHeight() / 4);
                    a.addUpdateListener(
                            new DreamAnimationListener(activity, 0)
                    );
                    a.setDuration(500);
                    a.start();
                    activity.isPlayerListCollapsed = true;
                }
                break;
            case 6:
                activity.showRuleDialog();
                break;
            default: {
                // Watcher notice dialog
                Dialog dialog = new Dialog(activity, R.style.tDialog);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(attributes);
                dialog.setContentView(R.layout.home_dialog_notif_viewer);
                dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                dialog.show();
                break;
            }
        }
    }
}
