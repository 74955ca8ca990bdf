package countdown;

import android.os.CountDownTimer;

import app.ui.callback.DispatchListener;
import app.util.ProgressListener;

/**
 * Counts down the given time and reports the progress once a second: time passed, total time and
 * time since the previous report. When it finishes it tells the listener and detaches from its
 * owner.
 */
public final class ProgressCountDownTimer extends CountDownTimer {
    private static final long INTERVAL_MS = 1000L;

    public final DispatchListener owner;
    public final long duration;
    public final ProgressListener listener;
    private long lastElapsed;

    public ProgressCountDownTimer(DispatchListener owner, long duration, ProgressListener listener) {
        super(duration, INTERVAL_MS);
        this.owner = owner;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long elapsed = duration - millisUntilFinished;
        listener.onProgress(elapsed, duration, elapsed - lastElapsed);
        lastElapsed = elapsed;
    }

    @Override
    public void onFinish() {
        listener.onProgress(duration, duration, duration - lastElapsed);
        lastElapsed = duration;
        if (owner.target == this) {
            owner.target = null;
        }
        listener.onComplete();
    }
}
