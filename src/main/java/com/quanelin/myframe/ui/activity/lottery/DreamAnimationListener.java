/*
 * Applies each frame of a value animation to the lottery screen, with kind picking what changes.
 * Kind 0 and any value other than 1 set the player list's width to the animated integer. They
 * differ only in the collapse button: kind 0 hides it at a quarter of the player row's height, the
 * other kinds show it at half. Kind 1 writes the marquee animator's float into the prize amount
 * and makes the amount and its sign visible.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

/**
 * Animation updates for the lottery screen: collapsing/expanding the player list and the prize amount.
 */
public final class DreamAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DreamLotteryActivity activity;

    public DreamAnimationListener(DreamLotteryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                // The animator must come from ValueAnimator.ofInt, as in the collapse click
                // handler, because the boxed value is cast to int.
                int width = (int) valueAnimator.getAnimatedValue();
                if (width == activity.playerLinear.getHeight() / 4) {
                    activity.collapseBtn.setVisibility(View.INVISIBLE);
                }
                ViewGroup.LayoutParams cardParams = activity.playerRecyclerview.getLayoutParams();
                cardParams.width = width;
                activity.playerRecyclerview.setLayoutParams(cardParams);
                break;
            }
            case 1: {
                if (activity.lotteryMoney != null) {
                    // Formatted with grouping and two decimals in the device locale, so 12345.6
                    // becomes 12,345.60 under an English locale. The value is read from the
                    // activity's marqueeAnimator, not from the animator passed in.
                    activity.lotteryMoney.setText(String.format(
                            Locale.getDefault(),
                            "%,.2f",
                            (float) activity.marqueeAnimator.getAnimatedValue()));
                    activity.lotteryMoney.setVisibility(View.VISIBLE);
                    activity.lotteryMoneySign.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                int width = (int) valueAnimator.getAnimatedValue();
                if (width == activity.playerLinear.getHeight() / 2) {
                    activity.collapseBtn.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams cardParams = activity.playerRecyclerview.getLayoutParams();
                cardParams.width = width;
                activity.playerRecyclerview.setLayoutParams(cardParams);
                break;
            }
        }
    }
}
