/*
 * Wraps one ObjectAnimator and its target view, and supplies the float property setters,
 * screen-position conversion, listener bookkeeping and copying that AnimatorChain builds on. Every
 * instance starts with a single value of 0 and one ChainListenerAdapter. copy gives each duplicate
 * its own cloned animator, with a fresh adapter in place of the listeners carried over.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.animation.listener.ChainListener;
import app.animation.listener.ChainListenerAdapter;

public class ViewAnimator implements Cloneable {
    public ObjectAnimator animator;
    /**
     * Screen x and y of the target, filled in by updateLocation; null until a target has been
     * measured.
     */
    public int[] location;

    public ViewAnimator(View view) {
        this.animator = new ObjectAnimator();
        setTarget(view);
        this.animator.setFloatValues(new float[]{0.0f});
        addListener(new ChainListenerAdapter(2));
    }

    public void clearListeners() {
        // getListeners returns null while the animator has no listeners.
        if (this.animator.getListeners() != null) {
            this.animator.getListeners().clear();
        }
    }

    // Converts screen x positions into translationX values relative to the view's current position.
    public ViewAnimator translateBy(float... values) {
        if (values.length > 0) {
            float[] shifted = new float[values.length];
            updateLocation();
            for (int i = 0; i < values.length; i++) {
                // Example: a view at screen x 100 with translationX 20, asked to reach 300, gets
                // 300 - 100 + 20 = 220.
                shifted[i] = values[i] - ((float) this.location[0]);
                shifted[i] = shifted[i] + getTargetView().getTranslationX();
            }
            return setTranslationX(shifted);
        }
        return setTranslationX(values);
    }

    public final void updateLocation() {
        // Without a target, the location array is left as it was.
        if (getTargetView() != null) {
            if (this.location == null) {
                this.location = new int[]{0, 0};
            }
            getTargetView().getLocationOnScreen(this.location);
        }
    }

    public ViewAnimator copy() {
        ViewAnimator viewAnimator = null;
        try {
            // Object.clone copies fields shallowly, so the animator is cloned separately to keep
            // the two instances independent.
            viewAnimator = (ViewAnimator) super.clone();
            viewAnimator.animator = this.animator.clone();
            // The cloned animator carries the original's listeners, so they are dropped and a
            // fresh adapter is added.
            viewAnimator.clearListeners();
            viewAnimator.addListener(new ChainListenerAdapter(2));
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the caller gets null.
            return null;
        }
        return viewAnimator;
    }

    public ViewAnimator addListener(ChainListener animatorRoadLinstener) {
        // Listeners that are already registered are skipped, so a listener never fires twice.
        if (this.animator.getListeners() == null || !this.animator.getListeners().contains(animatorRoadLinstener)) {
            this.animator.addListener(animatorRoadLinstener);
        }
        return this;
    }

    public ViewAnimator setTranslationX(float... values) {
        this.animator.setPropertyName("translationX");
        this.animator.setFloatValues(values);
        return this;
    }

    public void cancel() {
        this.animator.cancel();
    }

    @Override
    public Object clone() {
        return copy();
    }

    public void start() {
        this.animator.start();
    }

    public final View getTargetView() {
        return (View) this.animator.getTarget();
    }

    public void setTarget(View view) {
        this.animator.setTarget(view);
    }

    public ViewAnimator setDuration(long duration) {
        this.animator.setDuration(duration);
        return this;
    }

    public void setInterpolator(TimeInterpolator timeInterpolator) {
        this.animator.setInterpolator(timeInterpolator);
    }

    public ViewAnimator useLinearInterpolator() {
        setInterpolator(new LinearInterpolator());
        return this;
    }
}
