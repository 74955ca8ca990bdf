/*
 * Supplies the base animator creator with a fade-in. Alpha runs from 0 to 1 and the current value
 * is read from the view. The view is made visible when attached and made invisible when it is
 * reported as no longer visible.
 */
package app.fullscreen.overlay;

import android.view.View;

import animation.PropertyAnimatorCreator;

public final class AlphaTransition extends PropertyAnimatorCreator {

    @Override
    public final float getEndValue() {
        return 1f;
    }

    @Override
    public final float getCurrentValue(View view) {
        return view.getAlpha();
    }

    @Override
    public final float getStartValue(View view) {
        return 0f;
    }

    @Override
    public final String getPropertyName() {
        return View.ALPHA.getName();
    }

    @Override
    public final void onViewAttached(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onVisibilityChanged(View view, boolean visible) {
        if (!visible) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
