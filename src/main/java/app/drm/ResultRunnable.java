package app.drm;

/**
 * Delivers a result code to its owner on the thread it is posted to. An owner that wants results
 * implements {@link Receiver}; the kind tells it what the code stands for.
 */
public final class ResultRunnable implements Runnable {
    /** Gets posted results. */
    public interface Receiver {
        void onResult(int kind, int result);
    }

    public final int result;
    public final int kind;
    public final Object owner;

    public ResultRunnable(int result, int kind, Object owner) {
        this.result = result;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // An owner that is null or is not a Receiver gets nothing, and the result is silently
        // dropped.
        if (owner instanceof Receiver) {
            ((Receiver) owner).onResult(kind, result);
        }
    }
}
