package app.config2;

/** A named configuration entry that may be switched on or off. */
public interface Result {
    /**
     * A disabled entry keeps its name; only its switch is off.
     */
    boolean isEnabled();

    String getName();
}
