/*
 * An animator listener bound to an OverlayController, with its behaviour chosen by the kind code.
 * Kind 0 only passes events to the adapter, while any other kind dismisses the controller's dialog
 * when its animation ends.
 */
package app.fullscreen.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DialogAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final OverlayController owner;

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                super.onAnimationEnd(animator);
                return;
            }
            default: {
                super.onAnimationEnd(animator);
                // Dismissal follows the super call on every end event, including the end Android
                // delivers after a cancel.
                this.owner.dismissDialog();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    public DialogAnimatorListener(OverlayController overlayController, int i) {
        super();
        this.kind = i;
        this.owner = overlayController;
    }
}
