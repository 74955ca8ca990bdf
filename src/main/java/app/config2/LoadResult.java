package app.config2;

/** Outcome of one load: the loaded value, or the error that stopped it. */
public final class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /** True when the load produced its value without an error. */
    public boolean isSuccess() {
        // Decided by error alone: a null value with no error still counts as a success.
        return error == null;
    }
}
