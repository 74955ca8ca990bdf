package toast;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The application's {@link ToastManager}: MyApplication puts the presenter into {@link #toast};
 * texts are set on its message view and shown on the main thread.
 */
public class DefaultToastManager implements ToastManager {
    /** The toast in use; set by MyApplication. */
    public Toast toast;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Toast getToast() {
        return this.toast;
    }

    @Override
    public void show(final CharSequence text) {
        // Read once so a later change to toast does not affect this call.
        final Toast current = this.toast;
        // Without a toast or a text nothing is shown.
        if (current == null || text == null) {
            return;
        }
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // Cancels the toast on screen so the new text replaces it at once.
                current.cancel();
                View view = current.getView();
                // The view may be the TextView itself or hold one with id message; otherwise the
                // toast's own setText is used.
                TextView message = view instanceof TextView
                        ? (TextView) view
                        : view != null ? (TextView) view.findViewById(android.R.id.message) : null;
                if (message != null) {
                    message.setText(text);
                } else {
                    current.setText(text);
                }
                // More than 20 characters shows long, so a 21-character text gets LENGTH_LONG.
                current.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                current.show();
            }
        };
        // Runs at once on the main thread and is posted there otherwise, since it touches views.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            this.handler.post(action);
        }
    }

    @Override
    public void cancel() {
        Toast current = this.toast;
        if (current != null) {
            current.cancel();
        }
    }
}
