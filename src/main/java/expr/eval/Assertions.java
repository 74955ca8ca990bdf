package expr.eval;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import okhttp3.OkHttpClient;

/**
 * Small shared helpers: argument checks, posting to the main thread, the screen's keep-on flag,
 * and the one HTTP client used for downloads.
 */
public final class Assertions {
    /**
     * Bound to the main looper when the class loads, so tasks posted from any thread run on the
     * main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The shared download client, created on first use. */
    public static OkHttpClient guardRequest;

    private Assertions() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index <= size; returns index. */
    public static int checkPositionIndex(int index, int size) {
        // size itself is accepted as an insertion position: with size 3, index 3 passes and 4
        // throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Keeps the screen of the activity behind context on (or lets it turn off). */
    public static void setKeepScreenOn(Context context, boolean keepOn) {
        // When no activity is behind the context, as with an application context, nothing happens.
        Activity activity = activityOf(context);
        if (activity != null) {
            setState(activity, keepOn);
        }
    }

    /** Keeps the activity's screen on (or lets it turn off). */
    public static void setState(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps base contexts until it reaches an Activity, and stops at the first context that
        // is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
