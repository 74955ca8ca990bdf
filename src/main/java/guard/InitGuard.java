package guard;

import android.util.Log;

/**
 * Reports use of a component before it was initialised.
 */
public final class InitGuard {
    private static final String TAG = "InitGuard";

    private InitGuard() {
    }

    public static void report(String message) {
        // Only logs and never throws, so the caller carries on.
        Log.e(TAG, message);
    }
}
