package state;

/**
 * Tracks whether a pooled object is back in its pool, so use after release is caught.
 */
public final class ObjectState {
    /**
     * Volatile so a release on one thread is seen by a check on another.
     */
    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    /** Throws IllegalStateException when the object has already been released to its pool. */
    public void throwIfRecycled() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
