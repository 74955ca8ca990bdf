package app.gift;

import android.animation.Animator;
import android.view.ViewGroup;

import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;
import android.animation.AnimatorListenerAdapter;
import anim.AnimUtil;

/**
 * A single listener for several targets, where kind picks the action. Kind 0 forwards the end and
 * kind 1 the start to DoubleCarGiftAnimator. Kind 2 resets a RoomPopMsgViewC on end. The target
 * must have the type its kind casts to, or a ClassCastException is thrown.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ViewGroup target;
    public final int kind;

    public ViewAnimatorListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animator);
                ((DoubleCarGiftAnimator) target).onAnimEnd(animator);
                break;
            case 2:
                super.onAnimationEnd(animator);
                RoomPopMsgViewC popMsgView = (RoomPopMsgViewC) target;
                AnimUtil.resetView(popMsgView);
                AnimUtil.clearView(popMsgView);
                // The flag is cleared only after the view has been reset and cleared.
                popMsgView.msgShowing = false;
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1:
                super.onAnimationStart(animator);
                ((DoubleCarGiftAnimator) target).onAnimStart(animator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

}
