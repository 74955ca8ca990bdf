package app.check;

import android.util.Log;

/** Writes a message to logcat at the named level ("V", "D", "I", "W", "E"; anything else is I). */
public final class Reporter {
    public static final String TAG = "Reporter";

    private Reporter() {
    }

    public static void report(String level, String message) {
        // Null counts as empty and falls through to info. Only the first letter matters, so
        // "Error" and "e" both log as error.
        String l = level == null ? "" : level.toUpperCase(java.util.Locale.US);
        if (l.startsWith("V")) {
            Log.v(TAG, message);
        } else if (l.startsWith("D")) {
            Log.d(TAG, message);
        } else if (l.startsWith("W")) {
            Log.w(TAG, message);
        } else if (l.startsWith("E")) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }
}
