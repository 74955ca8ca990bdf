package gift;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.room.gift.Action;

/**
 * Timer task of a gift animation step: when it runs it fires its listener on the main thread.
 */
public final class GiftAnimTask extends TimerTask {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Action animationListener;

    public GiftAnimTask(Action animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // The timer thread only posts; the listener always runs on the main thread. Cancelling
        // after the post does not stop it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                animationListener.execute();
            }
        });
    }
}
