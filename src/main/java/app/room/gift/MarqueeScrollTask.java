/*
 * Starts a horizontal scroll of dx pixels over duration milliseconds from the view's scrollStartX,
 * invalidates so the scroller drives the redraws, and clears paused so the marquee moves again.
 */
package app.room.gift;

import com.quanelin.myframe.ui.widget.room.MarqueeTextView;

public final class MarqueeScrollTask implements Runnable {
    public final int dx;
    public final int duration;
    public final MarqueeTextView marqueeView;

    public MarqueeScrollTask(MarqueeTextView marqueeTextView, int dx, int duration) {
        this.marqueeView = marqueeTextView;
        this.dx = dx;
        this.duration = duration;
    }

    @Override
    public final void run() {
        this.marqueeView.scroller.startScroll(this.marqueeView.scrollStartX, 0, this.dx, 0, this.duration);
        this.marqueeView.invalidate();
        this.marqueeView.paused = false;
    }
}
