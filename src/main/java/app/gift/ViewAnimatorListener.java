/*
 * Reacts to animator start and end in one of two forms, fixed by the constructor used. The view
 * form toggles visibility: kind 1 shows a view at start and kind 0 hides it at end. It acts on the
 * given view, or else on the ObjectAnimator's own View target. The target form casts the ViewGroup
 * by kind: kinds 1 and 0 forward start and end to a DoubleCarGiftAnimator. Kind 2 resets a
 * RoomPopMsgViewC at end and marks it as no longer showing.
 */
package app.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;
import android.animation.AnimatorListenerAdapter;
import anim.AnimUtil;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ViewGroup target;
    public final int kind;

    /** Set only by the view form below; null in the target form. */
    public final View view;
    /**
     * Checked first in each callback and returned from, so a view-form listener never reaches the
     * kind switches. Other kinds, such as 2, do nothing in that form.
     */
    public final boolean viewForm;

    public ViewAnimatorListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = null;
        this.viewForm = false;
    }

    /**
     * View form, used by the gift animators: kind 1 makes the view visible when the step starts,
     * kind 0 hides it when the step ends. A null view means the animator's own target.
     */
    public ViewAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.target = null;
        this.view = view;
        this.viewForm = true;
    }

    public ViewAnimatorListener(int kind) {
        this(kind, null);
    }

    /**
     * Returns null when no view was given and the animator is not an ObjectAnimator with a View
     * target, e.g. a plain ValueAnimator. Callers then skip the visibility change.
     */
    private View viewOf(Animator animator) {
        if (view != null) {
            return view;
        }
        if (animator instanceof ObjectAnimator && ((ObjectAnimator) animator).getTarget() instanceof View) {
            return (View) ((ObjectAnimator) animator).getTarget();
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (viewForm) {
            super.onAnimationEnd(animator);
            View v = kind == 0 ? viewOf(animator) : null;
            if (v != null) {
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                v.setVisibility(View.INVISIBLE);
            }
            return;
        }
        switch (kind) {
            // The target must be a DoubleCarGiftAnimator for kinds 0 and 1, and a RoomPopMsgViewC
            // for kind 2. Any other type makes the cast throw ClassCastException.
            case 0:
                super.onAnimationEnd(animator);
                ((DoubleCarGiftAnimator) target).onAnimEnd(animator);
                break;
            case 2:
                super.onAnimationEnd(animator);
                RoomPopMsgViewC popMsgView = (RoomPopMsgViewC) target;
                AnimUtil.resetView(popMsgView);
                AnimUtil.clearView(popMsgView);
                // Set last, after the reset and clear calls, so the flag reads false only once
                // both have run.
                popMsgView.msgShowing = false;
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (viewForm) {
            super.onAnimationStart(animator);
            View v = kind == 1 ? viewOf(animator) : null;
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
            return;
        }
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
