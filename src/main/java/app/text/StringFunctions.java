package app.text;

/**
 * String helpers: searching, prefixes, cutting and replacing, and number parsing that gives null
 * instead of throwing.
 */
public final class StringFunctions {
    private StringFunctions() {
    }

    /**
     * Index of the character in the text from startIndex, or -1; ignoreCase compares without case.
     * The last argument is a bit mask of the arguments the caller left at their defaults
     * (2: startIndex, 4: ignoreCase), which then count as 0 and false.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        // For example, defaults 6 searches from 0 and with case, whatever the other arguments
        // hold. A negative startIndex counts as 0.
        int from = (defaults & 2) != 0 ? 0 : Math.max(startIndex, 0);
        boolean noCase = (defaults & 4) == 0 && ignoreCase;
        for (int i = from; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Both characters are lowercased, so 'A' finds 'a' and 'a' finds 'A'.
            if (ch == c || (noCase && Character.toLowerCase(ch) == Character.toLowerCase(c))) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the text starts with the prefix; ignoreCase compares without case. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        // False when the prefix is longer than the text.
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /** The part of the text before the first delimiter, or the whole text without one. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        // Example: "a:b:c" with ':' gives "a".
        return index < 0 ? text : text.substring(0, index);
    }

    /** Whether the text contains the other text. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    /** The text with every occurrence of target replaced. */
    public static String replace(String text, String target, String replacement) {
        // The target is literal text, not a pattern.
        return text.replace(target, replacement);
    }

    /** The decimal number in the text, or null when it is not a valid long. */
    public static Long toLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Empty text, decimals, spaces and values outside the long range, such as
            // 9223372036854775808, give null.
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
