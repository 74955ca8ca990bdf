package app.animation.listener;

import android.animation.Animator;

/** Listens to one animation of a chain of view animations. */
public interface ChainListener extends Animator.AnimatorListener {
}
