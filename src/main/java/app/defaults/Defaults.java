/*
 * Holds one shared linear and one fast-out-slow-in interpolator as static constants, so animations
 * can reuse the same two instances.
 */
package app.defaults;

import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Shared interpolators for text and view animations. */
public final class Defaults {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    private Defaults() {
    }
}
