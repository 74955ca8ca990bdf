package app.provider;

/** Gives the Java class behind a class handle. */
public interface ClassProvider {
    /**
     * Returns the raw Class, so callers cast to the type they expect.
     */
    Class getJavaClass();
}
