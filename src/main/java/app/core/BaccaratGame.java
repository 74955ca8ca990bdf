package app.core;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Handler that forwards every message to the wrapped toast handler and swallows the
 * BadTokenException that API 25 throws when a toast's window token has gone away.
 */
public final class BaccaratGame extends Handler {
    public final int kind;
    public final Handler wrapped;

    public BaccaratGame(int kind, Handler wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public void handleMessage(Message msg) {
        // With no wrapped handler, messages are dropped.
        if (wrapped != null) {
            wrapped.handleMessage(msg);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Only BadTokenException is swallowed; any other exception from the wrapped handler still
        // propagates.
        try {
            super.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
