package event;

import android.os.Handler;
import android.os.Looper;

/**
 * The application's event bus (the default greenrobot EventBus, reached through the inherited
 * {@code getDefault()}) and the main-thread handler that UI work is posted to.
 */
public final class EventBus extends org.greenrobot.eventbus.EventBus {
    /**
     * Bound to the main looper when the class loads; posts from any thread run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The same main-thread handler under its other name. */
    public static final Handler handler = mainHandler;

    /**
     * Private: no instances are made, and only the static handlers are used.
     */
    private EventBus() {
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
