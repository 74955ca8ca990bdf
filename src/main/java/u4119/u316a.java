package u4119;

/**
 * String prefix test.
 */
public final class u316a {
    private u316a() {
    }

    /** Whether text starts with prefix, optionally ignoring case. */
    public static boolean ᨫ(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
