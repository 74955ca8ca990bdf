package gift;

import java.util.Timer;

import app.room.gift.Action;

/**
 * Holds the pending step of a gift animation: schedule replaces it, and cancelling the holder's
 * task (DispatchListener kind 15) drops it.
 */
public final class GiftAnimHolder {
    /** Steps fire once after their delay. */
    public static final int MODE_ONCE = 0;
    /** Steps repeat at their delay until cancelled. */
    public static final int MODE_REPEAT = 1;

    /** How scheduled steps are timed, MODE_ONCE or MODE_REPEAT. */
    public static int mode = MODE_ONCE;

    /**
     * A daemon thread, so it never keeps the process alive; all steps run one at a time on it.
     */
    private final Timer timer = new Timer("gift-anim", true);
    public GiftAnimTask task;

    /** Fires listener after delayMs (again every delayMs in MODE_REPEAT), replacing any pending step. */
    public void schedule(Action listener, long delayMs) {
        if (task != null) {
            // A step whose run has already posted its action will still fire on the main thread.
            task.cancel();
        }
        task = new GiftAnimTask(listener);
        // mode is read at each schedule, so a change affects only later steps.
        if (mode == MODE_REPEAT) {
            // Timer rejects a negative delay, and in repeat mode a period of 0 or less.
            timer.schedule(task, delayMs, delayMs);
        } else {
            timer.schedule(task, delayMs);
        }
    }
}
