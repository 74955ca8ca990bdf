/*
 * Writes info and warning lines to logcat under the caller's tag; w and logWarning both log at
 * warning level.
 */
package logging;

import android.util.Log;

/**
 * Thin logcat wrapper for warnings and info lines.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
