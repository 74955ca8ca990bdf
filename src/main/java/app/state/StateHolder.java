package app.state;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the current {@link Attributes}; updated by compare-and-set so no change is lost. */
public final class StateHolder {
    /**
     * Changes must go through compareAndSet with the value just read, retrying on failure. A plain
     * set can overwrite a concurrent change.
     */
    public final AtomicReference<Attributes> reference;

    public StateHolder(Attributes initial) {
        this.reference = new AtomicReference<>(initial);
    }

    public Attributes get() {
        return reference.get();
    }
}
