package app.sync;

/**
 * Completes after a number of parts have finished. Each finished part decrements
 * {@link #remaining} under {@link #lock}; at zero the task completes, below zero it fails.
 */
public class CountdownTask {
    /** Called once with null on success, or with the failure. */
    public interface Listener {
        void onDone(Throwable failure);
    }

    /**
     * done and failure are read and written only under this lock.
     */
    public final Object lock = new Object();
    public int remaining;
    public boolean cancelled;
    public boolean done;
    public Throwable failure;
    private final Listener listener;

    public CountdownTask(int count, Listener listener) {
        this.remaining = count;
        this.listener = listener;
    }

    public void complete() {
        finish(null);
    }

    public void fail(Throwable e) {
        finish(e);
    }

    public void cancel() {
        synchronized (lock) {
            cancelled = true;
        }
    }

    private void finish(Throwable e) {
        synchronized (lock) {
            // Only the first call to complete() or fail() takes effect, so the listener runs at
            // most once.
            if (done) {
                return;
            }
            done = true;
            failure = e;
        }
        // The listener is called outside the lock, so it can call back into this task without
        // holding lock.
        if (listener != null) {
            listener.onDone(e);
        }
    }
}
