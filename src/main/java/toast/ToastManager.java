package toast;

import android.widget.Toast;

/**
 * Holds the toast that the application shows its messages in.
 */
public interface ToastManager {
    /** The toast messages are shown in, or null before one is installed. */
    Toast getToast();

    /** Shows the text in the managed toast. */
    void show(CharSequence text);

    /** Hides the managed toast. */
    void cancel();
}
