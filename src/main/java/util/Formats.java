package util;

import java.util.Locale;

/**
 * Locale-independent string formatting for protocol text.
 */
public final class Formats {
    private Formats() {
    }

    public static String format(String format, Object... args) {
        // Locale.US keeps numbers locale-free, so "%.1f" gives "1.5", never "1,5".
        return String.format(Locale.US, format, args);
    }
}
