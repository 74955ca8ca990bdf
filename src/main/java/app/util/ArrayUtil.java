/*
 * Byte-range copy that rejects an end past the array, naming both numbers.
 */
package app.util;

import java.util.Arrays;

/** Array helpers. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** A copy of {@code data[from, to)}. */
    public static byte[] copyOfRange(byte[] data, int from, int to) {
        // Arrays.copyOfRange would pad such a range with zeros instead.
        if (to > data.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + data.length + ").");
        }
        return Arrays.copyOfRange(data, from, to);
    }
}
