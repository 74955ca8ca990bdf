package callback;

/** Carries the screen that a shared callback acts for. */
public class OwnerCallback {
    /** The screen the callback belongs to. */
    public final Object owner;

    public OwnerCallback(Object owner) {
        // The owner is stored as given; null is not rejected.
        this.owner = owner;
    }
}
