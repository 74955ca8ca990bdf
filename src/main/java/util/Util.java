package util;

import android.os.Build;

import java.util.Arrays;
import java.util.Locale;

import container.ByteVector;

/**
 * General helpers for media code: time-unit conversion, searches in sorted arrays, clamping and
 * formatting.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /** Same as {@link #SDK_INT}. */
    public static final int version = SDK_INT;
    /** Default for int settings that are not given. */
    public static final int INT_DEFAULT = 0;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** The "unset" time value. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private Util() {
    }

    /** Milliseconds to microseconds; TIME_UNSET and Long.MIN_VALUE pass through. */
    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds; TIME_UNSET and Long.MIN_VALUE pass through. */
    public static long usToMs(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the last element <= value in a sorted array, or -1 (0 when stayInBounds) if every
     * element is larger. With equal elements the first of them is returned.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // An insertion point p gives p - 1. For [10, 20, 30] and 25, binarySearch returns -3,
            // which becomes 1.
            index = -(index + 2);
        } else {
            // Walks left to the first of a run of equal elements.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Index of the last element <= value in a sorted vector, at least 0. */
    public static int floorIndex(ByteVector vector, long value) {
        int low = 0;
        int high = vector.size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            int mid = (low + high) >>> 1;
            if (vector.get(mid) <= value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // high ends at the last element <= value, or -1 when none is; that is clamped to 0.
        return Math.max(0, high);
    }

    /** Locale-independent String.format. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** timestamp * multiplier / divisor without overflowing for large values. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // Exact integer paths: multiplier 1000000 with divisor 1000 becomes timestamp * 1000.
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            // Neither value divides the other, for example 1000000 and 90000, so double math is
            // used; it loses precision beyond 2^53.
            double factor = (double) multiplier / divisor;
            return (long) (timestamp * factor);
        }
    }
}
