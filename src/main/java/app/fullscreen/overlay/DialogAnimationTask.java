/*
 * A Runnable that drives an OverlayController's show and hide sequences, with the branch picked by
 * the state code fixed at construction. Code 0 shows the dialogs, code 1 hides them with an
 * animation, and any other code delegates to the controller's hide(). Through setState the task
 * marks 1 and 2 around showing and 3 while hiding, so repeated runs during or after a transition
 * do nothing. Animators come from the controller's AnimatorHolder. The hide path installs a
 * freshly created animator as previousAnimator and moves the holder's hideListener onto it.
 */
package app.fullscreen.overlay;

import android.animation.Animator;
import android.app.Activity;

import app.room.anim.AnimatorHolder;
import app.room.anim.listener.AnimatorEventListener;

public final class DialogAnimationTask implements Runnable {
    public final int state;
    public final OverlayController owner;

    @Override
    public final void run() {
        OverlayController overlayController = this.owner;
        switch (this.state) {
            case 0: {
                // Showing is skipped entirely for a finishing activity, and the state is left
                // unchanged.
                if (!overlayController.activity.isFinishing()) {
                    int currentState = overlayController.state;
                    // States 1 and 2 mean a show is already underway or done, so a second show run
                    // is a no-op.
                    if (currentState != 2 && currentState != 1) {
                        // State 1 is set before any dialog is shown, so another run reaching the
                        // check above in the meantime returns early.
                        overlayController.setState(1);
                        Animator showAnimator = (Animator) overlayController.getAnimators().previousAnimator;
                        // A still-running previousAnimator is cancelled before showing; the holder
                        // is read a second time before cancel.
                        if (showAnimator != null && showAnimator.isStarted()) {
                            Animator running = (Animator) overlayController.getAnimators().previousAnimator;
                            if (running != null) {
                                running.cancel();
                            }
                        }
                        try {
                            Activity activity = overlayController.activity;
                            // The full-screen dialog is created lazily and reused across runs. It
                            // is shown only while animationEnabled is set, and before the
                            // controller's own dialog.
                            if (!activity.isFinishing() && overlayController.animationEnabled) {
                                if (overlayController.overlayDialog == null) {
                                    overlayController.overlayDialog = new FullScreenDialog(activity);
                                }
                                overlayController.overlayDialog.show();
                            }
                            overlayController.getDialog().show();
                            // State 2 is reached only if both show() calls return normally.
                            overlayController.setState(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            overlayController.dismissDialog();
                        }
                    }
                }
                return;
            }
            case 1: {
                // For a finishing activity no hide animation is played: both animators are
                // cancelled and the dialog is dismissed at once, whatever the current state.
                if (overlayController.activity.isFinishing()) {
                    Animator hideAnimator = (Animator) overlayController.getAnimators().currentAnimator;
                    if (hideAnimator != null && hideAnimator.isStarted()) {
                        Animator running = (Animator) overlayController.getAnimators().currentAnimator;
                        if (running != null) {
                            running.cancel();
                        }
                    }
                    Animator showAnimator = (Animator) overlayController.getAnimators().previousAnimator;
                    if (showAnimator != null && showAnimator.isStarted()) {
                        Animator running = (Animator) overlayController.getAnimators().previousAnimator;
                        if (running != null) {
                            running.cancel();
                        }
                    }
                    // Marks the controller as blocking back; this task only ever sets the flag to
                    // true, never clears it.
                    if (!overlayController.backBlocked) {
                        overlayController.backBlocked = true;
                    }
                    overlayController.dismissDialog();
                } else {
                    int currentState = overlayController.state;
                    // States 3 and 4 mean a hide is underway or finished, so repeated hide
                    // requests are ignored.
                    if (currentState != 4 && currentState != 3) {
                        overlayController.setState(3);
                        Animator hideAnimator = (Animator) overlayController.getAnimators().currentAnimator;
                        if (hideAnimator != null && hideAnimator.isStarted()) {
                            Animator running = (Animator) overlayController.getAnimators().currentAnimator;
                            if (running != null) {
                                running.cancel();
                            }
                        }
                        if (!overlayController.backBlocked) {
                            overlayController.backBlocked = true;
                        }
                        // Swap in the new animator, moving the shared listener over to it
                        AnimatorHolder animators = overlayController.getAnimators();
                        // A new animator is created on every hide run rather than reusing the
                        // previous one.
                        Animator animator = overlayController.createAnimator(false);
                        Animator current = (Animator) animators.previousAnimator;
                        // Swapping only when the instance differs keeps the listener from being
                        // removed and re-added on the same animator.
                        if (current != animator) {
                            if (current != null) {
                                current.removeListener((AnimatorEventListener) animators.hideListener);
                            }
                            animators.previousAnimator = animator;
                            if (animator != null) {
                                animator.addListener((AnimatorEventListener) animators.hideListener);
                            }
                        }
                        AnimatorHolder holder = overlayController.getAnimators();
                        Animator pending = (Animator) holder.previousAnimator;
                        boolean hasAnimator = true;
                        if (pending != null) {
                            // An already started animator is left running. Otherwise
                            // currentAnimator is cancelled first, so it does not run alongside the
                            // new one, and then the new one is started.
                            if (!pending.isStarted()) {
                                Animator other = (Animator) holder.currentAnimator;
                                if (other != null) {
                                    other.cancel();
                                }
                                ((Animator) holder.previousAnimator).start();
                            }
                        } else {
                            hasAnimator = false;
                        }
                        // Without an animator there is nothing to wait for, dismiss right away
                        if (!hasAnimator) {
                            overlayController.dismissDialog();
                        }
                    }
                }
                return;
            }
            default: {
                // Any state code other than 0 and 1 falls through to the controller's hide().
                overlayController.hide();
                return;
            }
        }
    }

    /**
     * The state code picks the branch in run() and stays fixed for the task's lifetime.
     */
    public DialogAnimationTask(OverlayController overlayController, int n) {
        this.state = n;
        this.owner = overlayController;
    }
}
