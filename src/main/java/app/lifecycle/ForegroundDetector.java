/*
 * Tracks how many activities are created and started to decide visibility and foreground state.
 * Each start marks the app visible, cancels the pending delayed task and reports foreground. When
 * the started count drops to zero, the app is marked hidden and the task is posted 700 ms later.
 * Listeners in the shared set receive a boolean only when the foreground state changes.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

import app.api2.Function1;
import app.tasks.TaskRunnable;
import app.tracing.MainThread;

public final class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    public static int startedCount;
    public static boolean visible = true;
    public static int createdCount;
    public static boolean foreground;
    public static final ForegroundDetector INSTANCE = new ForegroundDetector();
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public static final TaskRunnable autoHideRunnable = new TaskRunnable(1);

    /**
     * Repeated calls with the same value are ignored, so listeners see only transitions. The
     * copy-on-write set lets a listener be added or removed during the loop without breaking
     * iteration.
     */
    public static void notifyForeground(boolean hasForeground) {
        if (hasForeground != foreground) {
            foreground = hasForeground;
            for (Function1 listener : (CopyOnWriteArraySet<Function1>) listeners) {
                listener.invoke(hasForeground);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        createdCount++;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clamped at zero so an unmatched destroy callback cannot drive the count negative.
        createdCount = Math.max(0, createdCount - 1);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
        visible = true;
        // Cancelling here means a stop followed by a start within the delay leaves the task unrun.
        MainThread.HANDLER.removeCallbacks(autoHideRunnable);
        notifyForeground(true);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0) {
            visible = false;
            // Last started activity went away; run the delayed task unless another one starts first
            MainThread.HANDLER.postDelayed(autoHideRunnable, 70 * 10);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
