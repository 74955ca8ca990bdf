package app.state;

/** A state holder together with the object it belongs to. */
public final class StatePair {
    /**
     * Both fields are untyped, so callers cast back to the types they stored.
     */
    public final Object owner;
    public final Object holder;

    public StatePair(Object owner, Object holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
