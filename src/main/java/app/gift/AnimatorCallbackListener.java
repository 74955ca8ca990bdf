/*
 * Relays animator events to a GiftPlaneAnimator1 according to an integer mode: mode 1 passes each
 * start to animationStarted, mode 0 passes each end to animationEnded, and any other mode runs
 * only the adapter's empty defaults.
 */
package app.gift;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {

    /**
     * Fixed at construction, so one listener forwards at most one kind of event, and hearing both
     * takes two instances.
     */
    public final int type;
    public final GiftPlaneAnimator1 target;

    public AnimatorCallbackListener(GiftPlaneAnimator1 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            case 1: {
                super.onAnimationStart(animation);
                target.animationStarted(animation);
                break;
            }
            default: {
                super.onAnimationStart(animation);
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0: {
                super.onAnimationEnd(animation);
                target.animationEnded(animation);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }
}
