package app.config2;

/** Something that is known by a name. */
public interface Callback2 {
    /**
     * Identifies the object by name.
     */
    String getName();
}
