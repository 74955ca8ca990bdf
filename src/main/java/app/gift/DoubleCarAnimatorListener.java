package app.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards the double-car animation's steps: type 1 calls animationStarted on start, type 0 calls
 * animationEnded on end, any other type forwards nothing.
 */
public final class DoubleCarAnimatorListener extends AnimatorListenerAdapter {
    public final DoubleCarGiftAnimator target;
    public final int type;

    public DoubleCarAnimatorListener(DoubleCarGiftAnimator target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (type == 1) {
            target.animationStarted(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (type == 0) {
            target.animationEnded(animation);
        }
    }
}
