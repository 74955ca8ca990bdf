/*
 * Waits for the next global layout pass, flips the card at cardPosition and then unregisters
 * itself. The removal goes through activity.recyclerView's tree observer, so the listener must be
 * registered there to run only once.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.ViewTreeObserver;

import logging.LogUtils;

/**
 * 布局完成后翻开指定位置的卡片，只执行一次
 */
public final class ShowCardViewListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DreamLotteryActivity activity;
    public final String cardPosition;

    @Override
    public final void onGlobalLayout() {
        LogUtils.debug("cardPosition===", "showCardView");
        int flag = DreamLotteryActivity.defaultFlag;
        this.activity.flipCard(this.cardPosition);
        // Without this removal, every later layout pass would flip the card again.
        this.activity.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public ShowCardViewListener(DreamLotteryActivity activity, String cardPosition) {
        this.activity = activity;
        this.cardPosition = cardPosition;
    }
}
