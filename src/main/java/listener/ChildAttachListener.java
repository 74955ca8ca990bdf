package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows or hides a layer of a gift animation with a step of the animation: kind 0 makes the view
 * visible when the step starts, kind 1 hides it when the step ends.
 */
public final class ChildAttachListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public ChildAttachListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Any other kind does nothing here; a null view is skipped instead of throwing.
        if (this.kind == 0 && this.view != null) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 1 && this.view != null) {
            // GONE rather than INVISIBLE, so the hidden layer also gives up its space in the
            // layout.
            this.view.setVisibility(View.GONE);
        }
    }
}
