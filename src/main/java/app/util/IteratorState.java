package app.util;

/** String building helpers. */
public final class IteratorState {
    private IteratorState() {
    }

    /** {@code a + b}, treating null as "null" like string concatenation does. */
    public static String concat(String a, String b) {
        // String.valueOf turns null into "null", so concat(null, "x") is "nullx". A null b is also
        // appended as "null".
        return String.valueOf(a) + b;
    }

    /** A builder that starts with the text (nothing for null). */
    public static StringBuilder wrap(String text) {
        StringBuilder builder = new StringBuilder();
        // Here null gives an empty builder, unlike concat.
        if (text != null) {
            builder.append(text);
        }
        return builder;
    }

    public static StringBuilder newBuilder(String text) {
        return wrap(text);
    }

    public static String appendSuffix(String text, String suffix) {
        return concat(text, suffix);
    }
}
