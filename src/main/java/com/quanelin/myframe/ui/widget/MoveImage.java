/*
 * Lets the view be dragged within its parent by setting its x and y to follow the finger, keeping
 * it inside the parent's bounds. On release it animates horizontally to the nearer left or right
 * edge. A press that never travels past the touch slop counts as a tap and calls performClick.
 * Movement is measured in raw screen coordinates against the position saved at ACTION_DOWN, so the
 * view's own motion does not change the measured distance.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button (the web pages' customer-service icon) that the user can drag anywhere inside
 * its parent; on release it snaps to the nearer side edge. A tap without dragging is a normal click.
 */
public class MoveImage extends AppCompatImageView {
    private final int touchSlop;
    /**
     * These hold the finger and view positions at ACTION_DOWN. Each move places the view at the
     * start position plus the finger's total travel, not at a sum of small deltas.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public MoveImage(Context context) {
        this(context, null);
    }

    public MoveImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Dragging begins once the straight-line distance passes the slop. The pressed
                // state is then dropped and the parent is told not to intercept the rest of the
                // gesture.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Clamped so the left edge stays between 0 and the parent's width minus the
                    // view's own width.
                    setX(clamp(startX + dx, 0, parentWidth() - getWidth()));
                    setY(clamp(startY + dy, 0, parentHeight() - getHeight()));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // A released drag snaps to an edge and does not click; a release without a drag is
                // a click.
                if (dragging) {
                    snapToEdge();
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancelled gesture never clicks, but a drag in progress is still snapped to an
                // edge.
                if (dragging) snapToEdge();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves to the nearer of the parent's left and right edges. */
    public void snapToEdge() {
        float center = getX() + getWidth() / 2f;
        // Compares the view's centre with the parent's midpoint. In a 1080 px parent, a 120 px
        // view at x 300 has its centre at 360 and goes to 0; at x 700 its centre is 760 and it
        // goes to 960. Only x is animated, and y keeps the dragged value.
        float target = center < parentWidth() / 2f ? 0 : parentWidth() - getWidth();
        animate().x(target).setDuration(200L).start();
    }

    private int parentWidth() {
        View parent = (View) getParent();
        // Falls back to the root view's width when the parent is not a ViewGroup.
        return parent instanceof ViewGroup ? parent.getWidth() : getRootView().getWidth();
    }

    private int parentHeight() {
        View parent = (View) getParent();
        return parent instanceof ViewGroup ? parent.getHeight() : getRootView().getHeight();
    }

    private static float clamp(float value, float min, float max) {
        // When the view is larger than its parent the range is empty, and the view is pinned at
        // min, which is 0.
        if (max < min) return min;
        return Math.max(min, Math.min(max, value));
    }
}
