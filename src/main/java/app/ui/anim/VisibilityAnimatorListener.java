/*
 * Animator listener with two behaviours chosen by mode. Mode 0 toggles the view's visibility: the
 * view is made visible at start when visible is true and invisible at end when it is false. So a
 * fade-in shows the view first and a fade-out hides it last. Other modes forward start and end to
 * an AnimationHelper held in callback.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.trackselection.AnimationHelper;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final Object callback;
    public final boolean visible;
    public final int mode;

    public VisibilityAnimatorListener(Object value, boolean argument, View target, int mode) {
        super();
        this.mode = mode;
        this.callback = value;
        this.visible = argument;
        this.view = target;
    }


    @Override
    public final void onAnimationStart(Animator animation) {
        int mode = this.mode;
        View v = this.view;
        switch (mode) {
            case  0:
            if(visible) {
                v.setVisibility(View.VISIBLE);
            }
        return;
            default:
            // Non-zero modes need callback to be an AnimationHelper, or the cast below throws
            // ClassCastException.
            super.onAnimationStart(animation);
            ((AnimationHelper)this.callback).onViewAttached(v);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int mode = this.mode;
        View v = this.view;
        boolean state = this.visible;
        switch (mode) {
            case  0:
            if(!state) {
                // INVISIBLE rather than GONE keeps the view's layout space after the animation.
                v.setVisibility(View.INVISIBLE);
            }
        return;
            default:
            super.onAnimationEnd(animation);
            // Detaching here stops a reused animator from calling this listener again on later
            // runs.
            animation.removeListener(this);
            ((AnimationHelper)this.callback).onVisibilityChanged(v, state);
        }
    }
}
