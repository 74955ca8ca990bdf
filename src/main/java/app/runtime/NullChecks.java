package app.runtime;

/** Null checks that name the value in their message. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when the result of an expression that must not be null is null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            // Example: checkExpressionNotNull(null, "user") throws with "user must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The value's hash code, 0 for null. */
    public static int hashCodeOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
