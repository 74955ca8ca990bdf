package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of a gift player that also says whether the player is busy
 * ({@link #running}; read and written while holding the handler's lock).
 */
public class SafeHandler extends Handler {
    /**
     * Writes go through setRunning; reads should hold the handler's lock as well, to see the
     * latest value.
     */
    public boolean running;

    public SafeHandler() {
        // Always the main looper, whatever thread creates the handler.
        super(Looper.getMainLooper());
    }

    /** Marks the player busy or idle. */
    public synchronized void setRunning(boolean running) {
        this.running = running;
    }
}
