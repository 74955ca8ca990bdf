package app.core;

import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

/**
 * Shows short text toasts from any thread. An instance carries the position to use (gravity and
 * offsets, -1 for the platform default); {@link #defaultStyle} is the one the static helpers use.
 * Only one toast is on screen at a time: showing a new one cancels the previous.
 */
public final class ToastHelper {
    public static final ToastHelper defaultStyle = new ToastHelper();

    /**
     * Read and written only inside the ToastHelper.class lock.
     */
    private static BaseToastHolder current;

    public int gravity = -1;
    public int xOffset = -1;
    public int yOffset = -1;

    /** Short toast with the default style. */
    public static void showDefault(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, defaultStyle);
    }

    /** Short toast with the default style. */
    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, defaultStyle);
    }

    /** Shows text for the given duration (0 short, 1 long) with the given style. */
    public static void show(final CharSequence text, final int duration, final ToastHelper style) {
        // A null text is shown as the word "null" instead of failing.
        final CharSequence message = text == null ? "null" : text;
        final ToastHelper helper = style == null ? defaultStyle : style;
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // The old toast is cancelled first, so the new one replaces it instead of queuing
                // behind it.
                cancel();
                BaseToast toast = helper.newToast();
                toast.setText(message);
                // The holder is published under the class lock, so a cancel() from another thread
                // gets either this toast or none.
                synchronized (ToastHelper.class) {
                    current = new BaseToastHolder(toast);
                }
                toast.show(duration);
            }
        };
        // Off the main thread the work is posted, so it runs later, in post order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            Dispatcher.mainHandler.post(action);
        }
    }

    /** Cancels the toast on screen, if any. */
    public static void cancel() {
        BaseToastHolder holder;
        synchronized (ToastHelper.class) {
            holder = current;
            current = null;
        }
        if (holder != null) {
            holder.dismiss();
        }
    }

    /**
     * A system toast when notifications are allowed (or the platform shows toasts anyway),
     * else one added straight to the window manager.
     */
    BaseToast newToast() {
        boolean notificationsEnabled;
        try {
            notificationsEnabled = NotificationManagerCompat.from(PrefsHelper.appContext()).areNotificationsEnabled();
        } catch (RuntimeException e) {
            // If the check fails, notifications are assumed to be on and the system toast is used.
            notificationsEnabled = true;
        }
        if (notificationsEnabled || Build.VERSION.SDK_INT >= 25) {
            return new ToastCompat(this);
        }
        // 2005 is WindowManager.LayoutParams.TYPE_TOAST
        return new WindowToast(this, 2005);
    }
}
