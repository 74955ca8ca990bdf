package util;

/**
 * A result computed off the main thread, waiting to be handed to its callback there.
 */
public final class PendingResult {
    private final Object result;

    public PendingResult(Object result) {
        // Stored as given; null is allowed.
        this.result = result;
    }

    public Object result() {
        return result;
    }
}
