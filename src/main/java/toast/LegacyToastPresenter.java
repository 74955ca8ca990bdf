package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * System toast for Android 7.1 (API 25), where showing a toast whose window token has already gone
 * throws {@link WindowManager.BadTokenException} from the toast's internal handler. The handler is
 * wrapped so that such a toast is dropped instead of crashing the app.
 */
public class LegacyToastPresenter extends ToastPresenter {
    private static final String TAG = "LegacyToastPresenter";

    public LegacyToastPresenter(Context context) {
        super(context);
        // Wrapping runs after super() so that the toast's mTN object already exists to be read.
        wrapHandler();
    }

    private void wrapHandler() {
        try {
            Field tnField = android.widget.Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            // mTN is read from this instance, since this class is itself a Toast.
            Object tn = tnField.get(this);
            if (tn == null) {
                return;
            }
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler original = (Handler) handlerField.get(tn);
            // Skips a handler that is already wrapped, so messages never pass through two
            // SafeHandlers.
            if (original != null && !(original instanceof SafeHandler)) {
                handlerField.set(tn, new SafeHandler(original));
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            Log.d(TAG, "toast handler not wrapped: " + e);
        }
    }

    /** Passes messages on to the toast's own handler, dropping a show whose window has gone. */
    private static final class SafeHandler extends Handler {
        private final Handler target;

        SafeHandler(Handler target) {
            // Uses the original handler's looper so wrapped messages run on the same thread as
            // before.
            super(target.getLooper());
            this.target = target;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Only BadTokenException is swallowed; any other exception from the original
                // handler still propagates.
                this.target.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                Log.w(TAG, "toast window token is gone", e);
            }
        }
    }
}
