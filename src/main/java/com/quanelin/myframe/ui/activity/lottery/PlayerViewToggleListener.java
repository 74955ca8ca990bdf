/*
 * A popup click handler whose mode, fixed at construction, picks one of two actions on a
 * DreamLotteryActivity. Mode 0 shows the live player list, hides the watcher data and resets the
 * watcher score board. Any other mode asks the activity's presenter to refresh. Both branches then
 * dismiss the popup.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import app.popup.PopupHelper;
import app.wheel.LotteryPresenter;

public final class PlayerViewToggleListener implements View.OnClickListener {
    public final DreamLotteryActivity activity;
    public final PopupHelper callback;

    @Override
    public final void onClick(View it) {
        // 0: 回到玩家列表; 其他: 刷新数据
        switch (mode) {
            // The score board is reset only when lastPosition is not -1; the view switch happens
            // either way.
            case 0: {
                DreamLotteryActivity dreamLotteryActivity = activity;
                dreamLotteryActivity.livePlayersView.setVisibility(View.VISIBLE);
                dreamLotteryActivity.watchersDataView.setVisibility(View.GONE);
                if (dreamLotteryActivity.lastPosition != -1) {
                    dreamLotteryActivity.watcherScoreBoard.resetBoard();
                }

                callback.dismiss();
                return;
            }
            // Every nonzero mode ends up here, for example 1 or -1. The presenter is cast to
            // LotteryPresenter, so a presenter of another type would throw ClassCastException.
            default: {
                DreamLotteryActivity dreamLotteryActivity = activity;
                int flag = DreamLotteryActivity.defaultFlag;
                ((LotteryPresenter) dreamLotteryActivity.presenter).refresh();
                callback.dismiss();
                return;
            }
        }
    }

    public PlayerViewToggleListener(DreamLotteryActivity activity, PopupHelper callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Although it is declared after the constructor, it is still a final field that the
     * constructor assigns.
     */
    public final int mode;
}
