/*
 * Runs the scale X and scale Y animators as one AnimatorSet so that both axes animate at the same
 * time. Each element's createVisibilityAnimator supplies its part, and the set is returned only
 * when at least one part exists.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import app.trackselection.AnimationHelper;

public final class CompositeAnimator extends AnimationHelper {
    public final AnimationHelper[] creators = {new AlphaScaleAnimator(1), new AlphaScaleAnimator(2)};

    public CompositeAnimator() {
        // The loop bound of 2 matches the two entries built in the field initializer.
        for (int i = 0; i < 2; i++) {
            if (this.creators[i] == null) {
                throw new NullPointerException("creators array contains null item");
            }
        }
    }

    @Override
    public final Animator createAnimator(View view, boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator animator2 = null;
        int i = 0;
        while (true) {
            AnimationHelper[] animationHelperArr = this.creators;
            if (i >= animationHelperArr.length) {
                break;
            }
            Animator createVisibilityAnimator = animationHelperArr[i].createVisibilityAnimator(view, z);
            // An element that returns null adds nothing to the set.
            if (createVisibilityAnimator != null) {
                if (animator2 == null) {
                    animatorSet.play(createVisibilityAnimator);
                } else {
                    // play(previous).with(next) ties each new animator to the one before it, so
                    // all of them start together.
                    animatorSet.play(animator2).with(createVisibilityAnimator);
                }
                animator2 = createVisibilityAnimator;
            }
            i++;
        }
        // If no element produced an animator, null is returned instead of an empty set.
        if (animator2 == null) {
            return null;
        }
        return animatorSet;
    }
}
