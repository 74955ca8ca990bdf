package app.compat;

import android.app.Activity;

/**
 * Checks on an activity's state.
 */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** Whether the activity is being destroyed to be created again (a configuration change). */
    public static boolean isRecreating(Activity activity) {
        // True during rotation and similar changes; false when the activity is finishing for good.
        return activity.isChangingConfigurations();
    }
}
