package worker;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * State of a background polling loop: items put on {@link #queue} wake the loop early, and each
 * round is reported to {@link #handler}.
 */
public final class QueueWorker {
    /**
     * Unbounded, so put never blocks the thread that wakes the loop.
     */
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    public final Handler handler;

    public QueueWorker(Handler handler) {
        this.handler = handler;
    }
}
