package json.text;

/** String concatenation helper for error messages. */
public final class LineJoiner {
    private LineJoiner() {
    }

    /** The prefix followed by the value's text ("null" for null). */
    public static String concat(String prefix, Object value) {
        // A null prefix also becomes the text "null", e.g. ("null", 5) and (null, 5) both give
        // "null5".
        return prefix + value;
    }
}
