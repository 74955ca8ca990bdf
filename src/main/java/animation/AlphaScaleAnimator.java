/*
 * Animates a view's alpha, scale X or scale Y from 0 up to 1, using the ObjectAnimator setup in
 * PropertyAnimatorCreator.
 */
package animation;

import android.view.View;

public final class AlphaScaleAnimator extends PropertyAnimatorCreator {
    public final int property;

    @Override
    public final float getCurrentValue(View view) {
        // 0 selects alpha and 1 selects scale X. Any other value falls through to scale Y, the
        // same mapping getPropertyName uses.
        int i = this.property;
        if (i == 0) {
            return view.getAlpha();
        }
        if (i == 1) {
            return view.getScaleX();
        }
        return view.getScaleY();
    }

    @Override
    public final float getEndValue() {
        return 1.0f;
    }

    @Override
    public final String getPropertyName() {
        int i = this.property;
        if (i == 0) {
            return View.ALPHA.getName();
        }
        if (i == 1) {
            return View.SCALE_X.getName();
        }
        return View.SCALE_Y.getName();
    }

    @Override
    public final float getStartValue(View view) {
        // The start is 0 whatever the view's state, so entering grows or fades in from nothing.
        return 0.0f;
    }

    public AlphaScaleAnimator(int i) {
        this.property = i;
    }
}
