package app.engine;

/**
 * Three values kept together (the callback type, method and id that a crash payload names).
 */
public final class EngineCallback {
    public final String first;
    public final String second;
    public final Integer third;

    /**
     * Any of the three may be null, and nothing is checked.
     */
    public EngineCallback(String first, String second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // A null part prints as "null".
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
