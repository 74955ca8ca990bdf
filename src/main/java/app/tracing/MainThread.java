/*
 * Holds a main-looper handler for posting work, and tests whether the calling thread runs the main
 * looper.
 */
package app.tracing;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
