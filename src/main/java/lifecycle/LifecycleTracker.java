package lifecycle;

import android.app.Application;

import app.lifecycle.ForegroundDetector;

/**
 * Starts tracking whether the application has an activity in the foreground.
 */
public final class LifecycleTracker {
    /**
     * Only read and written inside the synchronized attach, so concurrent callers register once.
     */
    private static boolean attached;

    private LifecycleTracker() {
    }

    /** Registers the foreground detector on the application once; later calls do nothing. */
    public static synchronized void attach(Application application) {
        if (!attached) {
            // Set only after registration returns, so a call that throws leaves a later call free
            // to retry.
            application.registerActivityLifecycleCallbacks(ForegroundDetector.INSTANCE);
            attached = true;
        }
    }
}
