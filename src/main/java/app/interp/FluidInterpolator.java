/*
 * Maps animation progress through a two-piece exponential curve, scaled so that input 0 gives 0
 * and input 1 gives 1.
 */
package app.interp;

import android.view.animation.Interpolator;

public final class FluidInterpolator implements Interpolator {
    public static final float NORM_FACTOR = (1.0f / applyCurve(1.0f));
    public static final float OFFSET = (1.0f - (applyCurve(1.0f) * NORM_FACTOR));

    // Exponential ease-in up to the knee, then exponential decay towards 1.
    public static float applyCurve(float t) {
        float k = t * 8.0f;
        // Both branches give about 0.3679 at k = 1, that is t = 0.125, so the curve has no jump
        // there.
        return k < 1.0f ? k - (1.0f - ((float) Math.exp((double) (-k)))) : 0.36787945f + ((1.0f - ((float) Math.exp((double) (1.0f - k)))) * 0.63212055f);
    }

    @Override
    public final float getInterpolation(float t) {
        float f = NORM_FACTOR * applyCurve(t);
        return f > 0.0f ? f + OFFSET : f;
    }
}
