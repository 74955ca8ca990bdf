package countdown;

import android.os.CountDownTimer;

import app.ui.callback.DispatchListener;
import app.util.ProgressListener;

/**
 * Counts down the given time and reports the time left once a second as hours, minutes and seconds
 * (every listener shows them as HH:MM:SS). When it finishes it tells the listener and detaches from
 * its owner.
 */
public final class ProgressCountDownTimer extends CountDownTimer {
    private static final long INTERVAL_MS = 1000L;

    public final DispatchListener owner;
    public final long duration;
    public final ProgressListener listener;

    public ProgressCountDownTimer(DispatchListener owner, long duration, ProgressListener listener) {
        super(duration, INTERVAL_MS);
        this.owner = owner;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 59,900 ms left shows as 00:00:59.
        long seconds = millisUntilFinished / 1000;
        // Hours are not wrapped at 24, so a long duration shows 25 or more hours.
        listener.onProgress(seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    public void onFinish() {
        // Clears the owner's slot only while it still holds this timer, so a newer timer stored
        // there stays attached.
        if (owner.target == this) {
            owner.target = null;
        }
        listener.onComplete();
    }
}
