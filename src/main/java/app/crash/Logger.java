package app.crash;

import android.util.Log;

/** Writes the crash reporter's own messages to logcat under one tag. */
public class Logger {
    public final String tag;

    public Logger() {
        this("Bugsnag");
    }

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs a message with a value under the given tag. */
    public void log(String tag, String message, Object value) {
        Log.i(tag, message + ": " + value);
    }
}
