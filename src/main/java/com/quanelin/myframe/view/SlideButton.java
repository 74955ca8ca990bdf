/*
 * Draws a rounded track and a round thumb placed by fraction, which drags set directly and
 * animateTo slides between 0 and 1. checked holds the logical state, and fraction can lag behind
 * it during a drag or slide. A release after a drag and a tap (via performClick and toggle) both
 * reach setCheckedByUser, the only path that tells the listener, and only when the state really
 * changes.
 */
package com.quanelin.myframe.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import lottery.LotteryInfo;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap, or a drag past the middle,
 * flips it with a short slide; the listener then hears the new state as position 1 (on) or 0 (off).
 */
public class SlideButton extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public int onColor = Color.parseColor("#FF5A5F");
    public int offColor = Color.parseColor("#CCCCCC");
    private boolean checked;
    /** Thumb position, 0 (off) to 1 (on). */
    private float fraction;
    private ValueAnimator animator;
    private LotteryInfo onCheckedListener;
    private float downX;
    private boolean dragged;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state without telling the listener. */
    public void setChecked(boolean checked) {
        // A running slide is stopped first, or its next frame would overwrite the new fraction.
        if (animator != null) animator.cancel();
        this.checked = checked;
        fraction = checked ? 1f : 0f;
        invalidate();
    }

    /** Told after the user flips the switch: reset(1 or 0, this switch, null). */
    public void setOnCheckedListener(LotteryInfo listener) {
        this.onCheckedListener = listener;
    }

    /** Flips the switch as the user would. */
    public void toggle() {
        setCheckedByUser(!checked);
    }

    private void setCheckedByUser(boolean value) {
        // This is compared before checked is overwritten. A drag released on the side it started
        // from still animates the thumb back but tells the listener nothing.
        boolean changed = value != checked;
        checked = value;
        animateTo(value ? 1f : 0f);
        if (changed && onCheckedListener != null) {
            onCheckedListener.reset(value ? 1 : 0, this, null);
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        // The slide starts from the current fraction, so an interrupted slide or a drag release
        // continues from where the thumb is.
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(200L);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 44 by 24 dp; resolveSize lets an exact or smaller parent limit win.
        int w = resolveSize(dp(44), widthMeasureSpec);
        int h = resolveSize(dp(24), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        trackPaint.setColor(blend(offColor, onColor, fraction));
        float radius = h / 2f;
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        // The gap between thumb and track edge is at least 2 px. A 72 px tall track gets 5.76 px,
        // leaving a thumb radius of 30.24.
        float inset = Math.max(2f, h * 0.08f);
        float thumbRadius = radius - inset;
        // The centre moves from one radius inside the left end to one radius inside the right.
        // With w 132 and h 72 it travels 60 px, so fraction 0.5 puts it at left + 66.
        float cx = track.left + radius + (w - 2 * radius) * fraction;
        canvas.drawCircle(cx, track.centerY(), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                // Once movement passes 3 dp, the gesture stays a drag until the next down.
                if (Math.abs(dx) > dp(3)) dragged = true;
                if (dragged) {
                    // Thumb travel is width minus height, kept at least 1 so the division never
                    // hits zero. With width 132 and height 72 it is 60, so dragging 30 px right
                    // from off gives fraction 0.5, which the release settles as on.
                    float span = Math.max(1f, getWidth() - getHeight());
                    fraction = Math.max(0f, Math.min(1f, (checked ? 1f : 0f) + dx / span));
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    setCheckedByUser(fraction >= 0.5f);
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // The thumb slides back to the position of the unchanged state.
                animateTo(checked ? 1f : 0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // The base call runs any click listener before the state flips.
        super.performClick();
        toggle();
        return true;
    }

    /**
     * Mixes each ARGB channel linearly and truncates to int: t 0 gives from, and t 1 gives to.
     */
    private static int blend(int from, int to, float t) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.argb(a, r, g, b);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
