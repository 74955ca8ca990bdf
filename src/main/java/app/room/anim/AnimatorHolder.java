package app.room.anim;

import android.animation.Animator;

import app.room.anim.listener.AnimatorEventListener;

/**
 * The animators of an overlay dialog: currentAnimator shows it and previousAnimator hides it, each
 * with its own forwarding listener (showListener, hideListener). Starting one cancels the other.
 */
public final class AnimatorHolder {
    /** Flag of the constructor: create showListener. */
    public static final int WITH_SHOW_LISTENER = 2;
    /** Flag of the constructor: create hideListener. */
    public static final int WITH_HIDE_LISTENER = 8;

    public Animator currentAnimator;
    public Animator previousAnimator;
    public AnimatorEventListener showListener;
    public AnimatorEventListener hideListener;

    /**
     * @param flags WITH_SHOW_LISTENER and/or WITH_HIDE_LISTENER: which forwarding listeners to
     *              create now (10 creates both)
     */
    public AnimatorHolder(int flags) {
        if ((flags & WITH_SHOW_LISTENER) != 0) showListener = new AnimatorEventListener();
        if ((flags & WITH_HIDE_LISTENER) != 0) hideListener = new AnimatorEventListener();
    }
}
