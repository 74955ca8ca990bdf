package app.items;

/** Comparison helpers. */
public final class Comparisons {
    private Comparisons() {
    }

    /** Natural order of the two values, with null before any value. */
    public static <T extends Comparable<? super T>> int compareStrict(T a, T b) {
        // The same reference, both null included, is equal without calling compareTo.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
