package app.callback;

/** Told that an operation failed. */
public interface ErrorCallback {
    /**
     * Carries no cause; it only signals that the operation failed.
     */
    void onError();
}
