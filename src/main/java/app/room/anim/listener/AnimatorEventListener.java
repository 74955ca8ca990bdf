package app.room.anim.listener;

import android.animation.Animator;

/**
 * Animator listener that stays registered on whichever animator an overlay currently runs and
 * forwards every event to its delegate; the delegate can be swapped without re-registering.
 */
public final class AnimatorEventListener implements Animator.AnimatorListener {
    /**
     * May be null, and events are then dropped. Swap it instead of re-registering, so each
     * animator keeps one listener.
     */
    public Animator.AnimatorListener delegate;

    @Override
    public void onAnimationStart(Animator animation) {
        if (delegate != null) delegate.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (delegate != null) delegate.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (delegate != null) delegate.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (delegate != null) delegate.onAnimationRepeat(animation);
    }
}
