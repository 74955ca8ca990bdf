package com.quanelin.myframe.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.betting.ui.SlideDirection;

/**
 * The live room's "clear screen" layer: a horizontal swipe in the slide direction moves the views
 * in {@link #clearViews} (the room's chat, gifts, buttons) off screen so only the video stays; a
 * swipe back brings them in again. Vertical moves are left to the room list. Disabled, it does not
 * react (e.g. while a panel is open).
 */
public class ClearScreenLayout extends FrameLayout {
    /** The views moved away when the screen is cleared. */
    public final ArrayList<View> clearViews = new ArrayList<>();

    /**
     * Defaults to RIGHT, and setSlideDirection turns null into RIGHT, so sign() is always +1 or
     * -1.
     */
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    /** Whether the views are currently moved away. */
    private boolean cleared;
    /** Current offset of the views, 0 when shown. */
    private float offset;
    /**
     * Only one animation runs at a time, because animateTo and restore cancel the previous one
     * first.
     */
    private ValueAnimator animator;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideDirection(SlideDirection direction) {
        this.slideDirection = direction == null ? SlideDirection.RIGHT : direction;
    }

    public SlideDirection getSlideDirection() {
        return slideDirection;
    }

    public boolean isCleared() {
        return cleared;
    }

    /** +1 when clearing moves the views right, -1 when left. */
    private int sign() {
        return slideDirection == SlideDirection.RIGHT ? 1 : -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With nothing to move, touches go on to the children and the parent as if this layer were
        // not there.
        if (!isEnabled() || clearViews.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                // Down is not taken, so children still get taps; its point is kept for the
                // horizontal test on later moves.
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // A drag starts only past the touch slop with dx over 1.5 times dy: dx 30 and dy
                // 18 starts one (30 > 27), but dy 21 does not (30 < 31.5).
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 1.5f) {
                    dragging = true;
                    // Keeps the parent, such as the vertical room list, from taking the gesture
                    // back once it is horizontal.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                // Taking the down keeps the rest of the gesture here when no child claimed it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (clearViews.isEmpty() || Math.abs(dx) <= touchSlop
                            || Math.abs(dx) <= Math.abs(dy) * 1.5f) return true;
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Once cleared, a drag starts from the cleared offset, so a swipe back moves from
                // the full width toward 0.
                float base = cleared ? sign() * getWidth() : 0f;
                float next = base + (event.getX() - downX);
                // Stay between shown (0) and fully cleared (width in the slide direction).
                float max = getWidth();
                // Measured along the slide direction. With LEFT (sign -1) on a 1080 px view, a
                // -300 px drag gives 300, and the value is kept between 0 and 1080.
                float along = next * sign();
                along = Math.max(0f, Math.min(max, along));
                setOffset(along * sign());
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A quarter of the width decides: clearing needs a quarter out, showing again a
                    // quarter back.
                    boolean clear = cleared
                            ? Math.abs(offset) > getWidth() * 3f / 4f
                            : Math.abs(offset) > getWidth() / 4f;
                    // On a 1000 px view, clearing needs more than 250 px out, and showing again
                    // needs the offset to fall below 750 px.
                    animateTo(clear);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the views away (true) or back (false). */
    public void animateTo(final boolean clear) {
        if (animator != null) animator.cancel();
        float target = clear ? sign() * getWidth() : 0f;
        // Starts from the current offset, so a release or a new call mid-animation continues
        // without a jump.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250L);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on a normal end and also after a cancel, so cleared changes only here and
                // keeps its old value while the animation runs.
                cleared = clear;
            }
        });
        animator.start();
    }

    /** Shows the views again at once. */
    public void restore() {
        if (animator != null) animator.cancel();
        // Set after the cancel, because the cancelled animator's end callback still sets cleared
        // to its own target.
        cleared = false;
        setOffset(0f);
    }

    /**
     * offset always equals the translation given to every view; null entries in clearViews are
     * skipped.
     */
    private void setOffset(float value) {
        offset = value;
        for (View view : clearViews) {
            if (view != null) view.setTranslationX(value);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops update callbacks from moving views once the layout is off the window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
