package app.ui.click;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Owns a popup window that a long press inside it closes: {@link #dismissTask} is posted on
 * {@link #handler} when the press starts and taken back when it ends early.
 */
public class PopupController {
    public PopupWindow popupWindow;
    /**
     * The main looper makes the dismiss run on the UI thread, whichever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            PopupWindow window = PopupController.this.popupWindow;
            // This is checked at run time, since the popup may be closed or replaced by then.
            if (window != null && window.isShowing()) {
                window.dismiss();
            }
        }
    };

    public PopupController(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
