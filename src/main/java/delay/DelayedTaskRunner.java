package delay;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one task at a time on the main thread after a delay; scheduling a new task drops the one
 * still waiting, so bursts of requests run only the last.
 */
public final class DelayedTaskRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void schedule(Runnable task, long delayMillis) {
        // Removes the previous task first, so at most one is pending and only the last scheduled
        // task runs.
        cancel();
        pending = task;
        handler.postDelayed(task, delayMillis);
    }

    /** Drops the waiting task, if any. */
    public void cancel() {
        // pending stays set after the task has run; removing it then does nothing.
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    /** Same as {@link #cancel()}: nothing scheduled will run. */
    public void stop() {
        cancel();
    }
}
