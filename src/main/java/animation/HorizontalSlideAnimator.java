/*
 * Slides a view along translation X back to 0, starting off one side of the screen chosen by mode.
 */
package animation;

import android.view.View;
import android.view.ViewParent;

public final class HorizontalSlideAnimator extends TranslationAnimator {
    public final int mode;

    @Override
    public final float getStartValue(View view) {
        // A nonzero mode starts at -getRight(), fully off the left edge. Mode 0 starts past the
        // parent's right edge: a parent width of 500 and a left of 100 give 400. It falls back to
        // the view's width when there is no View parent or the gap is not positive.
        if (this.mode != 0) {
            return -view.getRight();
        }
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            int i = ((View) parent).getWidth() - view.getLeft();
            if (i > 0) {
                return i;
            }
        }
        return view.getWidth();
    }

    public HorizontalSlideAnimator(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final float getEndValue() {
        return 0.0f;
    }
}
