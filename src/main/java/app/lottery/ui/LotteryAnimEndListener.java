/*
 * Acts only when an animation ends. It hides one view, shows another, closes the selected card in
 * the activity's card adapter, and reports the message, prize and codes to the activity's
 * handleWin. The prize is the draw's lottery money only when isPlaying is set and the draw status
 * is 1; otherwise it is 0. Finally it removes every listener from the animator it was given.
 */
package app.lottery.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.adapter.LotteryMenuAdapter;
import app.misc.ResourceItem;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import java.util.List;

public final class LotteryAnimEndListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;
    public final DreamLotteryActivity activity;
    public final List codes;
    public final View fadeView;
    public final String message;
    public final View showView;

    public LotteryAnimEndListener(DreamLotteryActivity activity, View view, View view2, String str, List list, ObjectAnimator objectAnimator) {
        this.activity = activity;
        this.fadeView = view;
        this.showView = view2;
        this.message = str;
        this.codes = list;
        this.animator = objectAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.fadeView.setVisibility(View.INVISIBLE);
        this.showView.setVisibility(View.VISIBLE);
        DreamLotteryActivity dreamLotteryActivity = this.activity;
        LotteryMenuAdapter lotteryMenuAdapter = dreamLotteryActivity.cardAdapter;
        // Requires cardAdapter to be set and selectedPosition to be a valid index into its data.
        int i = dreamLotteryActivity.selectedPosition;
        ((ResourceItem) lotteryMenuAdapter.data.get(i)).setOpen(false);
        lotteryMenuAdapter.notifyItemChanged(i);
        // Example: with isPlaying true and status 1, the draw's money is passed; status 0 or
        // isPlaying false passes 0.0 with the same message and codes.
        if (this.activity.isPlaying && this.activity.drawResult.getData().getStatus().intValue() == 1) {
            this.activity.handleWin(this.message, this.activity.drawResult.getData().getLotteryMoney(), this.codes);
        } else {
            this.activity.handleWin(this.message, 0.0f, this.codes);
        }
        // When waitingForResult is false, the selected card is closed again and the flag is set. A
        // later end event skips this block until the flag is cleared.
        if (!this.activity.waitingForResult) {
            LotteryMenuAdapter lotteryMenuAdapter2 = this.activity.cardAdapter;
            if (lotteryMenuAdapter2 != null) {
                int i2 = this.activity.selectedPosition;
                ((ResourceItem) lotteryMenuAdapter2.data.get(i2)).setOpen(false);
                lotteryMenuAdapter2.notifyItemChanged(i2);
            }
            this.activity.waitingForResult = true;
        }
        // Removing all listeners, this one included, keeps it from running again if the same
        // animator is started later.
        this.animator.removeAllListeners();
    }
}
