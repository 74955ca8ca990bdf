package app.toast;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.Dispatcher;
import app.core.ToastHelper;
import toast.ToastManager;

/**
 * App-wide toast facade. MyApplication installs the {@link #toast} to reuse (its view is a styled
 * TextView with id android.R.id.message), the {@link #manager} and the {@link #strategy};
 * {@link #show(CharSequence)} then puts new text into that toast and shows it on the main thread.
 * Before that set-up it falls back to {@link ToastHelper}.
 */
public final class ToastUtils {
    /** The toast that is reused for every message. */
    public static Toast toast;
    /** Keeps the current toast for the application. */
    public static ToastManager manager;
    /** How toasts are shown (a {@link ToastStrategy}); installed once at start. */
    public static Object strategy;

    private ToastUtils() {
    }

    /** Throws unless MyApplication has installed the toast. */
    public static void checkInitialized() {
        // show does not call this; before set-up it falls back to ToastHelper instead.
        if (toast == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
    }

    public static void show(CharSequence text) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) {
            return;
        }
        // Read once, so the whole show works on one toast even if another is installed meanwhile.
        final Toast current = toast;
        // A toast without a view has no TextView to put the text into.
        if (current == null || current.getView() == null) {
            ToastHelper.show(text);
            return;
        }
        final CharSequence message = text;
        Runnable action = new Runnable() {
            @Override
            public void run() {
                View view = current.getView();
                // The view is either the TextView itself or holds it under android.R.id.message.
                TextView textView = view instanceof TextView
                        ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
                if (textView == null) {
                    ToastHelper.show(message);
                    return;
                }
                // Without an installed ToastStrategy, show behaves as TYPE_REPLACE.
                ToastStrategy rule = strategy instanceof ToastStrategy
                        ? (ToastStrategy) strategy : new ToastStrategy(ToastStrategy.TYPE_REPLACE);
                if (rule.replacesCurrent()) {
                    current.cancel();
                }
                textView.setText(message);
                // Long texts stay up longer.
                current.setDuration(rule.durationFor(message) == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                current.show();
            }
        };
        // Views are touched only on the main thread. Off it, the work is posted and show returns
        // at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            Dispatcher.mainHandler.post(action);
        }
    }

    public static void showDefault(CharSequence text) {
        show(text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    /** Hides the toast that is showing. */
    public static void cancel() {
        Toast current = toast;
        if (current != null) {
            current.cancel();
        }
    }
}
