package app.swipe;

/**
 * Tracks the state of a swipe gesture (0 idle, 1 dragging, 2 settling) and tells a listener when
 * it changes. DeferredAction (kind 6) resets it to idle once the settle animation has ended.
 */
public class SwipeHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /** Gets every state change. */
    public interface StateListener {
        void onStateChanged(int state);
    }

    public int state = STATE_IDLE;
    public StateListener listener;

    public void setState(int state) {
        // Setting the same state again returns here, so the listener sees only real changes.
        if (this.state == state) {
            return;
        }
        // The state is stored before the listener runs, so getState() inside the callback returns
        // the new value.
        this.state = state;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public int getState() {
        return state;
    }
}
