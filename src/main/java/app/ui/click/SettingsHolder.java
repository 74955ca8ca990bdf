package app.ui.click;

import android.os.Handler;
import android.os.Looper;

/**
 * The thread that results of background loads are handed to: {@link #handler} runs them there.
 */
public final class SettingsHolder {
    public final Handler handler;

    public SettingsHolder(Looper looper) {
        // Posted work runs on the given looper's thread, not the caller's.
        this.handler = new Handler(looper);
    }
}
