/*
 * Slides a view along translation Y back to 0, starting above or below its resting position
 * depending on mode.
 */
package animation;

import android.view.View;
import android.view.ViewParent;

public final class VerticalSlideAnimator extends TranslationAnimator {
    public final int mode;

    @Override
    public final float getStartValue(View view) {
        // Mode 0 starts at -getBottom(), fully off the top. Other modes start past the parent's
        // bottom edge: a parent height of 800 and a top of 600 give 200. It falls back to the
        // view's height when the gap is not positive.
        if (this.mode == 0) {
            return -view.getBottom();
        }
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            int i = ((View) parent).getHeight() - view.getTop();
            if (i > 0) {
                return i;
            }
        }
        return view.getHeight();
    }

    public VerticalSlideAnimator(int i) {
        super(1);
        this.mode = i;
    }

    @Override
    public final float getEndValue() {
        return 0.0f;
    }
}
