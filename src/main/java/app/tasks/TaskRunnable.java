package app.tasks;

import app.lifecycle.ForegroundDetector;

/**
 * Deferred app-state checks. Kind 1 runs a short while after the last activity stopped and marks
 * the app as in the background if no activity has started since.
 */
public final class TaskRunnable implements Runnable {
    public static final int KIND_BACKGROUND_CHECK = 1;

    public final int kind;

    public TaskRunnable(int kind) {
        // Only kind 1 exists. Any other value fails here rather than later in run().
        if (kind != KIND_BACKGROUND_CHECK) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public void run() {
        // The count is checked when the task runs, not when it was posted, so an activity started
        // in between keeps the app in the foreground.
        if (ForegroundDetector.startedCount == 0) {
            ForegroundDetector.notifyForeground(false);
        }
    }
}
