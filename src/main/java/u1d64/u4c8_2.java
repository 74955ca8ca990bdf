package u1d64;

/**
 * A value that the player reports with one of its change events.
 */
public final class u4c8_2 {
    public final java.lang.Object value;

    public u4c8_2(java.lang.Object value) {
        this.value = value;
    }
}
