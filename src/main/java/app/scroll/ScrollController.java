package app.scroll;

import android.widget.ListView;

import app.ui.action.DeferredAction;

/**
 * Scrolls a list by itself while a drag is held near its top or bottom edge: each animation frame
 * (DeferredAction kind 5) moves the list by the {@link #scroller}'s current speed until the ramp
 * has run down or the list can't scroll further.
 */
public class ScrollController {
    public final ListView list;
    /** The view that the steps are posted on and that gets the cancel event: the list. */
    public final ListView view;
    public final RampScroller scroller = new RampScroller();
    public boolean running;
    public boolean started;
    public boolean cancelPending;
    private final DeferredAction step = new DeferredAction(5, this);

    public ScrollController(ListView list) {
        this.list = list;
        this.view = list;
    }

    /** Whether the list can still scroll in the direction of the scroller's speed. */
    public boolean canScroll() {
        float velocity = this.scroller.velocityY;
        // Zero speed has no direction, so the list is reported as unable to scroll.
        if (velocity == 0f) {
            return false;
        }
        // canScrollList takes a positive direction for scrolling down and a negative one for up.
        return this.list.canScrollList(velocity > 0f ? 1 : -1);
    }

    /** Starts scrolling at the speed (pixels per millisecond, negative scrolls up). */
    public void start(float velocityY) {
        this.scroller.velocityY = velocityY;
        // While running, a new start only changes the speed; no second frame chain is posted.
        if (!this.running) {
            this.running = true;
            this.started = true;
            this.cancelPending = true;
            this.view.postOnAnimation(this.step);
        }
    }

    /** Lets the scrolling ramp down and stop. */
    public void stop() {
        // The stop time uses the animation clock, so startTime must come from the same clock.
        this.scroller.requestStop(android.view.animation.AnimationUtils.currentAnimationTimeMillis());
    }
}
