package app.toggle;

/**
 * Two-state toggle (1 and 2, 0 while disabled). A tap flips between 1 and 2; the listener hears
 * every change.
 */
public class ToggleController {
    /** Told each new state. */
    public interface Listener {
        void onStateChanged(int state);
    }

    public int state;
    public Listener listener;

    public ToggleController(int state) {
        this.state = state;
    }

    public void setState(int state) {
        // Setting the current state again is silent, so the listener hears only real changes.
        if (this.state == state) {
            return;
        }
        // Updated before the listener runs, so the listener reads the new state.
        this.state = state;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }
}
