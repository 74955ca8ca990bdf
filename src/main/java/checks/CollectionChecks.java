package checks;

/** Argument checks for collection sizes and capacities. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Returns the value; throws IllegalArgumentException naming it when it is negative. */
    public static int checkNonNegative(int value, String name) {
        // Zero passes; only values below zero are rejected.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        // Returning the value lets callers check and assign in one expression.
        return value;
    }
}
