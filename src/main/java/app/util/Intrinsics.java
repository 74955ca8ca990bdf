package app.util;

/**
 * Null and equality checks in the style of Kotlin's runtime intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Equal when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        // first is dereferenced only when it is non-null, so areEqual(null, x) is true only when x
        // is null too.
        return first == null ? second == null : first.equals(second);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /**
     * Another name for checkNotNullParameter, with the same check and message.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Another name for checkNotNullExpressionValue, with the same check and message.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
