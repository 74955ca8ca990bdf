package app.lang;

/** Argument checks for byte ranges. */
public final class Checks {
    private Checks() {
    }

    /** Throws unless {@code [offset, offset + count)} lies within {@code [0, size)}. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // The OR is negative when either value is; size - offset is used because offset + count
        // could overflow.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
