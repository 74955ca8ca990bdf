/*
 * Drives a gift play view through its animation stages, with the integer type choosing the stage.
 * When a type 0 animation ends, the view moves on to playNumber. Type 1 keeps the view's play
 * count on its number text, adding one on each repeat, and schedules the view's hide task when it
 * ends. Any other type detaches and releases the view when it ends and clears its binding flag.
 */
package app.room.gift;

import android.animation.Animator;
import android.os.Handler;
import android.widget.TextView;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;

import android.animation.AnimatorListenerAdapter;

import common.HandlerHolder;

import anim.AnimUtil;

public final class GiftPlayAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final RoomGiftPlayViewC gifView;

    public GiftPlayAnimatorListener(RoomGiftPlayViewC view, int type) {
        this.type = type;
        this.gifView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                super.onAnimationEnd(animation);
                this.gifView.playNumber();
                return;
            case 1:
                super.onAnimationEnd(animation);
                gifView.numberAnimating = false;
                RoomViewAction delayedClearRunnable = gifView.hideRunnable;
                delayedClearRunnable.getClass();
                Handler handler = HandlerHolder.mainHandler;
                // The hide task is removed from both the main handler and the single executor
                // before it is posted again, so a later end restarts the 2000 ms wait instead of
                // queuing a second hide.
                handler.removeCallbacks(delayedClearRunnable);
                HandlerHolder.getSingleExecutor().removeCallbacks(delayedClearRunnable);
                handler.postDelayed(delayedClearRunnable, 2000L);
                // Set after posting, to record that a hide is queued.
                gifView.hidePending = true;
                return;
            default:
                super.onAnimationEnd(animation);
                int what = RoomGiftPlayViewC.DEFAULT_MODE;
                RoomGiftPlayViewC gifPlayView = gifView;
                gifPlayView.getClass();
                AnimUtil.detach(gifPlayView);
                AnimUtil.release(gifPlayView);
                gifView.binding = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.type) {
            case 1:
                super.onAnimationRepeat(animation);
                RoomGiftPlayViewC gifPlayView = gifView;
                int num = gifPlayView.playCount;
                // Each repeat adds one. If the start showed 1, the first repeat shows 2.
                gifPlayView.playCount = num + 1;
                TextView textView = gifView.numberView;
                String sb = String.valueOf(gifPlayView.playCount);
                textView.setText(sb);
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 1:
                super.onAnimationStart(animation);
                RoomGiftPlayViewC gifPlayView = gifView;
                TextView textView = gifView.numberView;
                // Shows the count as it stands when the number animation begins, before any repeat
                // raises it.
                String sb = String.valueOf(gifPlayView.playCount);
                textView.setText(sb);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
