package u3e19;

/**
 * Bounds checks for array copies.
 */
public final class u2ccd_2 {
    private u2ccd_2() {
    }

    /** Throws when toIndex lies past the end of an array of the given size. */
    public static void 㶉(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
