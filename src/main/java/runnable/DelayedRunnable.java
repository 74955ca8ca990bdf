package runnable;

import android.os.Handler;
import android.os.Looper;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

/**
 * Finishes the start-up check after a short delay: the progress bar is animated to full, and the
 * end of that animation opens the next screen. Posted once, it re-posts itself for the delay
 * before doing the work.
 */
public final class DelayedRunnable implements Runnable {
    /** Fill the check screen's progress bar, which moves on to the next screen. */
    public static final int FINISH_CHECK = 1;
    /** The check screen's progress bar maximum (set when the check starts). */
    private static final int FULL_PROGRESS = 120;

    public final long delayMillis;
    public final int kind;
    public final CheckActivity activity;
    private boolean waited;

    public DelayedRunnable(long delayMillis, int kind, CheckActivity activity) {
        if (kind != FINISH_CHECK) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.delayMillis = delayMillis;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!waited && delayMillis > 0) {
            waited = true;
            new Handler(Looper.getMainLooper()).postDelayed(this, delayMillis);
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        CheckActivity.animateProgress(activity, FULL_PROGRESS);
    }
}
