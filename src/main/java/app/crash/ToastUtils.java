package app.crash;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * What the crash reporter's background parts share: the settings object, the app description
 * ({@link #builder}) and {@link #clock} for session payloads, and the thread, handler and
 * {@link ActionRegistry} on which system broadcasts are received.
 */
public final class ToastUtils {
    /** Gives the current time in ms. */
    public interface Clock {
        long now();
    }

    public final Context context;
    public final Object config;
    public final PopupBuilder builder;
    public final Clock clock;
    public final HandlerThread receiver;
    public final ActionRegistry registry;
    public Handler handler;

    public ToastUtils(Context context, Object config, PopupBuilder builder) {
        this.context = context;
        this.config = config;
        this.builder = builder;
        this.clock = new Clock() {
            @Override
            public long now() {
                return System.currentTimeMillis();
            }
        };
        this.receiver = new HandlerThread("bugsnag-broadcasts") {
            @Override
            protected void onLooperPrepared() {
                handler = new Handler(getLooper());
            }
        };
        this.registry = new ActionRegistry();
    }
}
