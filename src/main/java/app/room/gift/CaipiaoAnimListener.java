/*
 * Listener whose behaviour on an animator depends on kind. For kind 0 it prepares the view when
 * the animation starts, and when it ends it posts a follow-up task to run two seconds later. For
 * any other kind the start is ignored, and at the end the view is hidden, reset and its animating
 * flag is cleared.
 */
package app.room.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;

import anim.AnimUtil;
import app.crash.TaggedRunnable;
import event.EventBus;

public final class CaipiaoAnimListener extends AnimatorListenerAdapter {
//region Fields
    public final RoomCaipiaoZJViewC view;
    /**
     * Selects the branch in both callbacks: 0 takes the first branch, and every other value takes
     * the default branch.
     */
    public final int kind;
    //endregion

    public CaipiaoAnimListener(RoomCaipiaoZJViewC view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                // The task is handed this listener, so it can reach both view and kind. The 2000
                // ms delay keeps the finished animation on screen for two seconds before anything
                // else runs.
                EventBus.handler.postDelayed(new TaggedRunnable(23, this), 2000);
            }
            break;
            default: {
                AnimUtil.hideView(view);
                AnimUtil.resetView(view);
                // The flag is cleared only after the view is hidden and reset.
                view.animating = false;
            }
            break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0: {
                AnimUtil.prepareView(view);
            }
            break;
            default: {
                // AnimatorListenerAdapter's start callback is empty, so nothing happens here for
                // these kinds.
                super.onAnimationStart(animation);
            }
            break;
        }
    }
}
