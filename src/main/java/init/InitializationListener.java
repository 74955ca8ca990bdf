package init;

import android.util.Log;

import crash.CrashConfig;

/**
 * A settings holder: {@link #kind} says what {@link #config} holds. {@link #CRASH_REPORTER}
 * holds the crash reporter's {@link CrashConfig}; {@link #SCREEN} holds the DisplayMetrics that
 * memory-cache sizing reads.
 */
public final class InitializationListener {
    public static final int CRASH_REPORTER = 0;
    public static final int SCREEN = 21;

    public final int kind;
    /**
     * Its type depends on kind; callers cast it to the type kind names.
     */
    public final Object config;

    public InitializationListener(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    /**
     * How long after start-up a crash counts as a launch crash; negative values are rejected.
     */
    public void setTimeout(long launchDurationMillis) {
        // Zero is accepted, and a rejected value keeps the previous setting. The cast fails unless
        // config is a CrashConfig, so call this only on a CRASH_REPORTER holder.
        if (launchDurationMillis >= 0) {
            ((CrashConfig) config).launchDurationMillis = launchDurationMillis;
        } else {
            Log.e("Bugsnag", "Invalid configuration value detected. Option 'launchDurationMillis' should be a positive long value."
                    + "Supplied value is " + launchDurationMillis);
        }
    }

    /** Logs that a null value was given for a setting, which is then ignored. */
    public void logNull(String property) {
        Log.e("Bugsnag", "Invalid null value supplied to config." + property + ", ignoring");
    }
}
