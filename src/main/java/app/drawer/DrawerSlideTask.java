package app.drawer;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.action.DeferredAction;

/**
 * Lets the drawer on one edge of a {@link DrawerLayout} peek out after the edge has been touched:
 * {@link #schedule()} posts the slide (DeferredAction kind 7) after the tap timeout,
 * {@link #cancel()} takes it back.
 */
public class DrawerSlideTask {
    /**
     * Delay before the drawer peeks out.
     */
    private static final long PEEK_DELAY_MS = 160L;

    public final DrawerLayout drawer;
    public final int gravity;
    public final ViewDragHelper dragger;
    private final DeferredAction peek = new DeferredAction(7, this);
    /** Set once the peek has sent ACTION_CANCEL to the children; cleared by each new schedule. */
    public boolean childrenCanceled;

    public DrawerSlideTask(DrawerLayout drawer, ViewDragHelper dragger, int gravity) {
        this.drawer = drawer;
        this.dragger = dragger;
        this.gravity = gravity;
    }

    public void schedule() {
        // Cleared first, so the new peek may cancel the children's touches again.
        this.childrenCanceled = false;
        // Calling this twice without cancel posts the peek twice. removeCallbacks removes every
        // pending copy.
        this.drawer.postDelayed(this.peek, PEEK_DELAY_MS);
    }

    public void cancel() {
        this.drawer.removeCallbacks(this.peek);
    }
}
