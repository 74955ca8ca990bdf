package common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Shared handlers: one for the main thread and one for a single background worker thread.
 */
public final class HandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler singleExecutor;

    private HandlerHolder() {
    }

    /** A handler on the one background thread, started on first use. */
    public static synchronized Handler getSingleExecutor() {
        // synchronized, so concurrent first calls still start only one thread. Nothing here stops
        // it, so it lives as long as the process.
        if (singleExecutor == null) {
            HandlerThread thread = new HandlerThread("single-executor");
            thread.start();
            singleExecutor = new Handler(thread.getLooper());
        }
        return singleExecutor;
    }
}
