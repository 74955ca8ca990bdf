package util;

/**
 * Null-safe comparisons.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        // When a is non-null, a's equals decides, so an asymmetric equals follows a's rule.
        return a == null ? b == null : a.equals(b);
    }
}
