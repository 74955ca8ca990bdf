/*
 * Base class for slide animators. Axis 0 drives translation X and any other axis drives
 * translation Y, while subclasses supply the start and end values.
 */
package animation;

import android.view.View;

public abstract class TranslationAnimator extends PropertyAnimatorCreator {
    public final int axis;

    @Override
    public final float getCurrentValue(View view) {
        // Reads the same axis that getPropertyName names, so the starting point of a reversal
        // matches the animated property.
        int i = this.axis;
        if (i == 0) {
            return view.getTranslationX();
        }
        return view.getTranslationY();
    }

    @Override
    public final String getPropertyName() {
        int i = this.axis;
        if (i == 0) {
            return View.TRANSLATION_X.getName();
        }
        return View.TRANSLATION_Y.getName();
    }

    public TranslationAnimator(int axis) {
        this.axis = axis;
    }
}
