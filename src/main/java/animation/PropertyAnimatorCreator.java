/*
 * Builds an ObjectAnimator for a single float property. Subclasses supply the property name, the
 * start value, the end value and the view's current value. The boolean picks the direction, and
 * the duration is scaled to the distance still to travel.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.trackselection.AnimationHelper;

public abstract class PropertyAnimatorCreator extends AnimationHelper {
    public abstract float getCurrentValue(View view);

    public abstract float getEndValue();

    public abstract String getPropertyName();

    public abstract float getStartValue(View view);

    @Override
    public final Animator createAnimator(View view, boolean z) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setPropertyName(getPropertyName());
        float startValue = getStartValue(view);
        float endValue = getEndValue();
        // When z is true the animation runs from start to end, as when entering. When z is false
        // it runs from the view's current value back to start, so an interrupted animation
        // reverses from where it stopped.
        float currentValue = z ? startValue : getCurrentValue(view);
        float targetValue = z ? endValue : startValue;
        objectAnimator.setFloatValues(currentValue, targetValue);
        float f = currentValue - targetValue;
        float f2 = endValue - startValue;
        long j = 200;
        // A zero range, or no distance left to travel, gives a 0 ms duration. For example, leaving
        // with a current alpha of 0.5, a start of 0 and an end of 1 gives f = 0.5 and f2 = 1, so
        // 100 ms.
        if (f2 == 0.0f || f == 0.0f) {
            j = 0;
        } else {
            // Duration scales with the share of the full range still to animate, capped at 200 ms.
            long abs = (long) (Math.abs(f / f2) * 200L);
            if (abs <= 200) {
                j = abs;
            }
        }
        objectAnimator.setDuration(j);
        objectAnimator.setTarget(view);
        return objectAnimator;
    }
}
