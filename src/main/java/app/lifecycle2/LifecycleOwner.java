package app.lifecycle2;

/**
 * Exposes the Lifecycle that observers register with.
 */
public interface LifecycleOwner {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    Lifecycle getLifecycle();
}
