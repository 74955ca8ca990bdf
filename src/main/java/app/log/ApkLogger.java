package app.log;

import android.util.Log;

/** Logs the steps of looking up native libraries inside the APKs. */
public final class ApkLogger {
    /**
     * One tag for every line, so they filter together.
     */
    public static final String TAG = "ReLinker";

    private ApkLogger() {
    }

    public static void logFormat(String format, Object... args) {
        // Locale.US keeps number formatting the same whatever the device locale.
        Log.d(TAG, String.format(java.util.Locale.US, format, args));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
