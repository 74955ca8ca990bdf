package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread; a task posted again replaces its earlier pending run.
 */
public final class DelayedRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable task, long delayMillis) {
        // Removing first means a task posted twice runs once, at the newer time.
        handler.removeCallbacks(task);
        // A negative delay runs as soon as possible.
        handler.postDelayed(task, Math.max(0L, delayMillis));
    }

    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    /** Stops every pending tick of this runner. */
    public void cancel() {
        cancelAll();
    }

    public void cancelAll() {
        // A null token removes every callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
