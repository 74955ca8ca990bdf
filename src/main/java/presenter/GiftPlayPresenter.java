package presenter;

import android.os.Handler;
import android.os.Looper;

/**
 * Play state of the room's gift-play layout: the layout reports when none of its gift views is
 * playing (onIdle); a registered idle action then runs on the main thread, e.g. to stop the play
 * loop. release() drops the action and anything still pending when the layout goes away.
 */
public final class GiftPlayPresenter {
    /**
     * Bound to the main looper, so the idle action runs on the main thread whichever thread calls
     * onIdle.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable idleAction;
    private boolean idle = true;
    private boolean released;

    /** The action to run each time the layout becomes idle; null for none. */
    public void setIdleAction(Runnable action) {
        this.idleAction = action;
    }

    /** A gift started playing. */
    public void onPlaying() {
        if (released) return;
        idle = false;
    }

    /** No gift view is playing and none could take a pending gift. */
    public void onIdle() {
        if (released) return;
        idle = true;
        // Read once, so a concurrent setIdleAction cannot null it between the check and the post.
        Runnable action = idleAction;
        if (action != null) {
            // Posted on every call, even if already idle, so the action may run several times in a
            // row.
            handler.post(action);
        }
    }

    public boolean isIdle() {
        return idle;
    }

    public boolean isReleased() {
        return released;
    }

    /** The layout is gone: nothing more runs. */
    public void release() {
        released = true;
        idleAction = null;
        // Drops every post still pending on this private handler, and only those.
        handler.removeCallbacksAndMessages(null);
    }
}
