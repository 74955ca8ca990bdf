/*
 * Scrolls single-line text leftward in a loop by drawing the TextView through a translated canvas.
 * The offset advances by Choreographer frame times rather than by a timer. A frame callback
 * reposts itself while the text is wider than the space inside the padding. It stops when the text
 * fits, when the view is not visible or when it is detached. setText, size changes, becoming
 * visible and attaching all restart it.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line notice (the home page's announcement line) whose text scrolls from right to left in
 * a loop when it is wider than the view, at {@link #speedPxPerSecond}.
 */
public class ScrollingTextView extends AppCompatTextView implements Choreographer.FrameCallback {
    /**
     * Read on every frame, so a change applies from the next frame on.
     */
    public float speedPxPerSecond = 60f;
    private float offset;
    private long lastFrameNanos;
    private boolean scheduled;

    public ScrollingTextView(Context context) {
        this(context, null);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // A new text restarts from the right edge.
        offset = 0;
        scheduleFrame();
    }

    private float textWidth() {
        CharSequence text = getText();
        return text == null ? 0 : getPaint().measureText(text.toString());
    }

    private boolean needsScroll() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        return available > 0 && textWidth() > available;
    }

    private void scheduleFrame() {
        // The scheduled flag keeps a second callback from being posted while one is still pending.
        if (scheduled || !isAttachedToWindow()) return;
        scheduled = true;
        // Zero marks the first frame after scheduling, which only records its time. Without this,
        // the possibly long gap since the last run would make the text jump.
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        scheduled = false;
        if (!isAttachedToWindow() || getVisibility() != VISIBLE) return;
        if (!needsScroll()) {
            if (offset != 0) {
                offset = 0;
                invalidate();
            }
            return;
        }
        if (lastFrameNanos != 0) {
            // At 60 px/s and 60 frames per second, each frame moves the text by about 1 px.
            float seconds = (frameTimeNanos - lastFrameNanos) / 1_000_000_000f;
            offset += speedPxPerSecond * seconds;
            // One cycle is the text width plus the view width. A 500 px text in a 200 px view
            // travels 700 px, about 11.7 s at 60 px/s, from just right of the view to fully past
            // its left edge before it wraps.
            float loop = textWidth() + getWidth();
            if (offset > loop) offset -= loop;
            invalidate();
        }
        lastFrameNanos = frameTimeNanos;
        // Reposts itself for the next frame for as long as scrolling is needed.
        scheduled = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!needsScroll()) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        // The text starts at the right edge and moves left by offset.
        canvas.translate(getWidth() - offset - getPaddingLeft(), 0);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scheduleFrame();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hiding needs no handling here, because doFrame stops reposting once the view is not
        // VISIBLE.
        if (visibility == VISIBLE) scheduleFrame();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending callback and clearing the flag lets onAttachedToWindow schedule a
        // fresh one.
        Choreographer.getInstance().removeFrameCallback(this);
        scheduled = false;
        super.onDetachedFromWindow();
    }
}
