package logging;

import android.util.Log;

/**
 * Debug logging helpers used across the app; long texts (JSON dumps) are split so that logcat
 * does not cut them off.
 */
public class LogUtils {
    /** logcat drops the rest of a line longer than about 4 KB. */
    private static final int MAX_CHUNK = 3000;

    protected LogUtils() {
    }

    public static void d(String tag, String msg) {
        logLong(Log.DEBUG, tag, msg);
    }

    /**
     * Same as d: both log at DEBUG, split the same way.
     */
    public static void debug(String tag, String msg) {
        logLong(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String msg) {
        logLong(Log.INFO, tag, msg);
    }

    /** Dumps a JSON snapshot under the given name, in pieces when it is long. */
    public static void saveJson(String name, String json) {
        // A null json is logged as the text "null" rather than being skipped.
        logLong(Log.DEBUG, name, json == null ? "null" : json);
    }

    /** Throws NullPointerException when obj is null; returns it otherwise. */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    private static void logLong(int priority, String tag, String msg) {
        String text = msg == null ? "null" : msg;
        // Short texts go out in one call, without the loop.
        if (text.length() <= MAX_CHUNK) {
            Log.println(priority, tag, text);
            return;
        }
        // Cuts at char positions: a 7000-char text logs as 3000, 3000 and 1000; a line or
        // surrogate pair may be split.
        for (int start = 0; start < text.length(); start += MAX_CHUNK) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_CHUNK)));
        }
    }
}
