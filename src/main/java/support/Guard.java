package support;

/**
 * Refuses an operation outright.
 */
public final class Guard {
    private Guard() {
    }

    /** Always throws: the given listener may not be used here. */
    public static RuntimeException reject(Object listener) {
        // Declared to return RuntimeException so callers can write throw reject(x).
        throw new IllegalStateException("Listener not allowed here: " + listener);
    }
}
