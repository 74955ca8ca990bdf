package com.quanelin.myframe.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lets a floating {@link MovingImage} (the home page's promotion badge) be dragged inside its
 * parent. A touch that moves less than the touch slop is a tap and goes on to the view's click
 * listener. Kind 1 snaps the image to the nearer left or right edge when it is let go; any other
 * kind leaves it where it was dropped.
 */
public final class DragTouchListener implements View.OnTouchListener {

    public final int kind;
    public final ViewGroup parent;
    public final MovingImage image;

    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;
    private boolean dragging;

    public DragTouchListener(int kind, ViewGroup parent, MovingImage image) {
        this.kind = kind;
        this.parent = parent;
        this.image = image;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = image.getTranslationX();
                downTranslationY = image.getTranslationY();
                image.startX = (int) downRawX;
                image.startY = (int) downRawY;
                dragging = false;
                // Returning true on DOWN keeps the rest of the gesture coming to this listener.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // Movement within the touch slop on both axes is still a tap; once past it, the
                // touch stays a drag until UP or CANCEL.
                if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                dragging = true;
                // Offsets from the translation at DOWN, so the image follows the finger without
                // jumping.
                moveTo(downTranslationX + dx, downTranslationY + dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
                image.endX = (int) event.getRawX();
                image.endY = (int) event.getRawY();
                long time = event.getEventTime() - event.getDownTime();
                // Speed is in pixels per second: 300 px in 150 ms → 2000. A zero duration leaves
                // the previous speeds.
                if (time > 0) {
                    image.speedX = (image.endX - image.startX) * 1000f / time;
                    image.speedY = (image.endY - image.startY) * 1000f / time;
                }
                if (!dragging) {
                    // DOWN was consumed, so a tap reaches the click listener only through this
                    // call.
                    v.performClick();
                } else if (kind == 1 && parent != null) {
                    float left = image.getLeft() + image.getTranslationX();
                    float centre = left + image.getWidth() / 2f;
                    // Snaps by the image centre: parent 1080, image 120, centre 700 → left 960.
                    // Only X animates; Y stays where dropped.
                    float targetLeft = centre < parent.getWidth() / 2f ? 0 : parent.getWidth() - image.getWidth();
                    image.animate().translationX(targetLeft - image.getLeft()).setDuration(200).start();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture neither clicks nor snaps.
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    /** Moves the image by translation, kept inside the parent's bounds when there is a parent. */
    private void moveTo(float translationX, float translationY) {
        // Before the parent is measured its size is 0, so the move is not clamped.
        if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            float minX = -image.getLeft();
            float maxX = parent.getWidth() - image.getWidth() - image.getLeft();
            float minY = -image.getTop();
            float maxY = parent.getHeight() - image.getHeight() - image.getTop();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        image.setTranslationX(translationX);
        image.setTranslationY(translationY);
    }
}
