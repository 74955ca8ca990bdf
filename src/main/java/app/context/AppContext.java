package app.context;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. MyApplication sets
 * {@link #context} at start; callers create the holder on demand with {@code new AppContext(6)}.
 */
public final class AppContext {
    public static AppContext instance;

    /** Which place created this holder (the callers pass 6). */
    public final int kind;

    /**
     * Mutable and not set by the constructor, so it is null until assigned.
     */
    public Context context;

    public AppContext(int kind) {
        this.kind = kind;
    }
}
