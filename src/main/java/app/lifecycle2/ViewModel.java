package app.lifecycle2;

/**
 * Data of a screen kept across configuration changes in a {@link ViewModelStore};
 * {@link #onCleared()} runs when the store lets it go.
 */
public abstract class ViewModel {
    private volatile boolean cleared;

    /** Called when the view model is no longer used; frees what it holds. */
    protected void onCleared() {
    }

    /** Marks the view model cleared and runs {@link #onCleared()}. */
    public final void clear() {
        // Set before onCleared runs, so isCleared is already true inside it. It is volatile for
        // reads on other threads.
        this.cleared = true;
        onCleared();
    }

    public final boolean isCleared() {
        return this.cleared;
    }
}
