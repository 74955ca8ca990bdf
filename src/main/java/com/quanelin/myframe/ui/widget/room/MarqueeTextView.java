package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import app.room.gift.MarqueeScrollTask;

/**
 * Room notice that scrolls its single line of text from right to left at a steady speed and starts
 * again from the right edge each time the text has left the view, while {@link #running}.
 * {@link #position} counts the rounds scrolled since the notice was (re)started.
 */
public class MarqueeTextView extends AppCompatTextView {
    /** Milliseconds per pixel scrolled. */
    public static final int SPEED = 10;
    /** Pause before a round starts. */
    public static final int START_DELAY = 300;

    public Scroller scroller;
    /** Where the next round starts (negative: from beyond the right edge). */
    public int scrollStartX;
    /** True while no round is scrolling. */
    public boolean paused = true;
    /**
     * Only while running does a finished round start the next one; stopScroll clears it.
     */
    public boolean running;
    public boolean scrollEnabled = true;
    public int position;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        // Becomes the TextView's scroller; the linear interpolator keeps the speed steady.
        setScroller(scroller);
    }

    /** Starts scrolling from the current text start. */
    public void startScroll() {
        if (!scrollEnabled) return;
        // paused is set so the guard in resumeScroll passes.
        scrollStartX = 0;
        paused = true;
        resumeScroll();
    }

    /** Continues with a new round unless one is already scrolling. */
    public void resumeScroll() {
        if (!paused || !scrollEnabled) return;
        // From 0, 400 px of text scrolls 400 px in 4000 ms; a round from -300 scrolls 700 px in
        // 7000 ms.
        int distance = textWidth() - scrollStartX;
        // Empty text, or nothing left to scroll, starts no round.
        if (distance <= 0) return;
        // Leaves at most one start pending.
        removeCallbacks(pending);
        pending = new MarqueeScrollTask(this, distance, distance * SPEED);
        postDelayed(pending, START_DELAY);
    }

    private Runnable pending;

    /** Stops scrolling where the text is. */
    public void pauseScroll() {
        if (pending != null) removeCallbacks(pending);
        if (paused || scroller == null) return;
        paused = true;
        // Keeps the position so resumeScroll continues with only the remaining distance.
        scrollStartX = scroller.getCurrX();
        scroller.abortAnimation();
    }

    /** Stops and puts the text back at its start. */
    public void stopScroll() {
        running = false;
        // running is cleared first, so computeScroll starts no further round.
        pauseScroll();
        scrollTo(0, 0);
    }

    private int textWidth() {
        Paint paint = getPaint();
        CharSequence text = getText();
        // Truncated to whole pixels.
        return text == null ? 0 : (int) paint.measureText(text.toString());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null || paused) return;
        if (scroller.isFinished()) {
            // Set before resumeScroll so its guard lets the next round through.
            paused = true;
            if (running) {
                position++;
                // The next round comes in from the right edge.
                scrollStartX = -getWidth();
                resumeScroll();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A start still waiting in the queue would otherwise run after detach.
        if (pending != null) removeCallbacks(pending);
        super.onDetachedFromWindow();
    }
}
