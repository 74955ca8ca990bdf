package capacity;

/** Growth of the backing arrays of collection builders (as Guava's immutable collection builders grow). */
public final class CapacityUtil {
    private CapacityUtil() {
    }

    /**
     * A new array length for a builder holding oldCapacity slots that needs minCapacity: about 1.5
     * times the old length plus one, at least the next power of two covering minCapacity, and at
     * most Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the caller's size sum overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // E.g. old 10 gives 16.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // E.g. old 4 and min 20: 7 is too small, so highestOneBit(19) << 1 gives 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Overflow past int range is capped at MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
