/*
 * Builds a sequence of property animations over views, all played by one AnimatorSet that the root
 * chain owns. The chain created with a view is the root. Each then or with call creates a step
 * whose parent is the root, schedules it after or alongside the root's current tail, and makes it
 * the new tail. Setters such as alpha, rotate and the translate methods configure the
 * ObjectAnimator of the step they are called on, while start, cancel and build act on the root's
 * set. A step with no view takes the calling step's view, or failing that the root's.
 */
package app.animation;

import android.animation.Animator;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.animation.listener.ChainListener;

public final class AnimatorChain extends ViewAnimator {
    /**
     * On every appended step this is the root of the chain; on the root itself it is null, which
     * is why the getters climb through it.
     */
    public AnimatorChain parent;
    /**
     * Used only on the root: it holds the most recently appended step, which the next then or with
     * is scheduled against.
     */
    public AnimatorChain tail;
    /**
     * Only the root owns a set; steps leave this null and reach the root's set through
     * getAnimatorSet.
     */
    public AnimatorSet animatorSet;

    public AnimatorChain(View view) {
        super(view);
        this.animatorSet = new AnimatorSet();
        // The root starts as its own tail, so registering its animator first lets later steps be
        // placed after it or with it.
        this.animatorSet.play(this.animator);
        this.tail = this;
    }

    /**
     * Step constructor with no target, set or tail; then and with give the step a target and
     * attach it to the root.
     */
    public AnimatorChain() {
        super(null);
    }

    @Override
    public final Object clone() {
        AnimatorChain copy = (AnimatorChain) super.copy();
        // Object.clone copies fields shallowly, so without these lines the copy would share the
        // original's set and tail; parent is still shared.
        copy.animatorSet = null;
        copy.tail = null;
        return copy;
    }

    public final void setTranslationY(float... values) {
        this.animator.setPropertyName("translationY");
        this.animator.setFloatValues(values);
    }

    // Converts screen y positions into translationY values relative to the view's current position.
    public final AnimatorChain translateYBy(float... values) {
        if (values.length > 0) {
            // Refreshes the screen coordinates first, so the offset is measured from the view's
            // current position.
            updateLocation();
            float[] shifted = new float[values.length];
            float translationY = getTargetView().getTranslationY();
            shifted[0] = translationY;
            for (int i = 0; i < values.length; i++) {
                // Example: a view at screen y 400 with translationY 10 and a target of 600 gives
                // 10 + (600 - 400) = 210.
                float offset = values[i] - this.location[1];
                shifted[i] = getTargetView().getTranslationY() + offset;
            }
            this.animator.setPropertyName("translationY");
            this.animator.setFloatValues(shifted);
        } else {
            // With no values the property is still set, with an empty value list.
            this.animator.setPropertyName("translationY");
            this.animator.setFloatValues(values);
        }
        return this;
    }

    public final void rotate(float... values) {
        this.animator.setPropertyName("rotation");
        this.animator.setFloatValues(values);
        // Rotation also switches this step to a linear interpolator, replacing any earlier one.
        super.useLinearInterpolator();
    }

    // Adds a new step that plays after the current last step of the chain.
    public final AnimatorChain then(View view) {
        AnimatorChain animatorChain = new AnimatorChain();
        animatorChain.animator.setTarget(view);
        // For a null view the new step falls back to this step's view, then to the root's view.
        if (animatorChain.getTargetView() == null) {
            View targetView = getTargetView();
            if (targetView == null && this.parent != null) {
                targetView = this.parent.getTargetView();
            }
            animatorChain.animator.setTarget(targetView);
        }
        ViewAnimator last = getTail();
        // Schedules against the root's tail rather than this step, so steps stay in order even
        // when then is called on an older step.
        getAnimatorSet().play(animatorChain.animator).after(last.animator);
        append(animatorChain);
        return animatorChain;
    }

    // Without a configured property the duration applies here, otherwise to a new following step.
    public final AnimatorChain duration(long duration) {
        String propertyName = this.animator.getPropertyName();
        AnimatorChain chain;
        // A step whose property is still unset takes the duration itself. Once a setter such as
        // alpha has named a property, then(null) creates a new step on the same view, that step
        // gets the duration, and it is returned for further setters.
        if (TextUtils.isEmpty(propertyName) || "null".equals(propertyName)) {
            chain = this;
        } else {
            chain = then(null);
        }
        chain.animator.setDuration(duration);
        return chain;
    }

    public final void append(AnimatorChain animatorChain) {
        // Appends are forwarded to the root, so only the root's tail changes and every step's
        // parent is the root.
        if (this.parent != null) {
            this.parent.append(animatorChain);
        } else {
            // The guard keeps the root from becoming its own parent, which would make getTail and
            // getAnimatorSet recurse forever.
            if (this != animatorChain) {
                animatorChain.parent = this;
            }
            this.tail = animatorChain;
        }
    }

    public final void alpha(float... values) {
        this.animator.setPropertyName("alpha");
        this.animator.setFloatValues(values);
    }

    public final void playWith(AnimatorChain animatorChain) {
        if (animatorChain.getTargetView() == null) {
            View targetView = getTargetView();
            if (targetView == null && this.parent != null) {
                targetView = this.parent.getTargetView();
            }
            animatorChain.animator.setTarget(targetView);
        }
        ViewAnimator last = getTail();
        // The new step starts together with the tail's animator and then becomes the tail, so a
        // later then waits for it instead of the previous tail.
        getAnimatorSet().play(last.animator).with(animatorChain.animator);
        append(animatorChain);
    }

    public final AnimatorChain getTail() {
        if (this.parent != null) {
            return this.parent.getTail();
        }
        return this.tail;
    }

    public final AnimatorSet getAnimatorSet() {
        if (this.parent != null) {
            return this.parent.getAnimatorSet();
        }
        return this.animatorSet;
    }

    @Override
    public final ViewAnimator copy() {
        AnimatorChain copy = (AnimatorChain) super.copy();
        copy.animatorSet = null;
        copy.tail = null;
        return copy;
    }

    public final AnimatorChain withCopy(ImageView view) {
        AnimatorChain copy = (AnimatorChain) super.copy();
        copy.animatorSet = null;
        copy.tail = null;
        // The cloned animator keeps this step's property, values and duration but targets the
        // given view.
        copy.animator.setTarget(view);
        playWith(copy);
        return copy;
    }

    public final void repeat(int count) {
        if (count < 0) {
            // Any negative count becomes -1, the infinite repeat value of ValueAnimator.
            this.animator.setRepeatCount(-1);
        } else {
            this.animator.setRepeatCount(count);
        }
    }

    public final AnimatorChain with(View view) {
        AnimatorChain animatorChain = new AnimatorChain();
        animatorChain.animator.setTarget(view);
        playWith(animatorChain);
        return animatorChain;
    }

    @Override
    public final void cancel() {
        // Start and cancel act on the root's whole set, whichever step they are called on.
        getAnimatorSet().cancel();
    }

    public final AnimatorChain translateXBy(float... values) {
        // Calls ViewAnimator's screen-x conversion directly through super.
        return (AnimatorChain) super.translateBy(values);
    }

    @Override
    public final void start() {
        getAnimatorSet().start();
    }

    @Override
    public final void clearListeners() {
        super.clearListeners();
    }

    @Override
    public final ViewAnimator translateBy(float... values) {
        throw null;
    }

    public final void decelerate() {
        setInterpolator(new DecelerateInterpolator());
    }

    public final void listen(ChainListener listener) {
        super.addListener(listener);
    }

    @Override
    public final ViewAnimator setDuration(long duration) {
        this.animator.setDuration(duration);
        return this;
    }

    @Override
    public final ViewAnimator addListener(ChainListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.animator.setInterpolator(timeInterpolator);
    }

    public final void accelerate() {
        setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public final void setTarget(View view) {
        this.animator.setTarget(view);
    }

    @Override
    public final ViewAnimator setTranslationX(float... values) {
        super.setTranslationX(values);
        return this;
    }

    @Override
    public final ViewAnimator useLinearInterpolator() {
        super.useLinearInterpolator();
        return this;
    }

    // The fluent forms the gift animators (app.gift) are written against.

    public final void setAlpha(float from, float to) {
        alpha(from, to);
    }

    public final AnimatorChain withDuration(long duration) {
        return duration(duration);
    }

    /** A step on view that runs together with the current tail. */
    public final AnimatorChain animateView(View view) {
        return with(view);
    }

    /** A copy of this step on view (or, for null, on this step's view) run alongside the tail. */
    public final AnimatorChain copyForImageView(ImageView view) {
        return withCopy(view);
    }

    public final void setRepeatCount(int count) {
        repeat(count);
    }

    public final void useAccelerateInterpolator() {
        accelerate();
    }

    public final void useDecelerateInterpolator() {
        decelerate();
    }

    public final void addAnimatorListener(Animator.AnimatorListener listener) {
        // Unlike listen and addListener, this adds to the step's animator without checking for
        // duplicates.
        this.animator.addListener(listener);
    }

    /** Animates translationX from from to to (pixels). */
    public final AnimatorChain withTranslationX(int from, int to) {
        setTranslationX(from, to);
        return this;
    }

    /** Animates translationY from from to to (pixels). */
    public final AnimatorChain withTranslationY(int from, int to) {
        setTranslationY(from, to);
        return this;
    }

    /** Rotates the view to the given angle. */
    public final void setRotation(float degrees) {
        rotate(degrees);
    }

    /** The AnimatorSet of the whole chain, for the caller to start. */
    public final AnimatorSet build() {
        // Returns the root's set without starting it; the set holds every appended step.
        return getAnimatorSet();
    }
}
