package ud09;

/**
 * Null checks for values that must not be null.
 */
public final class u37ee_2 {
    private u37ee_2() {
    }

    /** Checks a parameter: throws NullPointerException naming it when value is null. */
    public static void 㸸(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Checks the result of an expression: throws NullPointerException naming it when null. */
    public static void 㢱(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
