package app.game;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.action.DeferredAction;

/**
 * Runs game-page launches off the main thread (DeferredAction kind 20 hands them to executor) and
 * starts the page on the main thread (DeferredAction kind 21).
 */
public class IssueCountDownTimer {
    public static final String TAG = "IssueCountDownTimer";
    /** Delay before a failed launch is tried again, in ms. */
    public static final long RETRY_DELAY_MS = 1000L;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the page of the given issue on the main thread. */
    public void launch(int issue, ChipSpacingDecoration hold) {
        mainHandler.post(new DeferredAction(21, new BaccaratClickListener(this, issue, hold)));
    }

    /** Tries a failed launch again after RETRY_DELAY_MS, without an issue code (0). */
    public static void retry(IssueCountDownTimer timer, ChipSpacingDecoration hold) {
        IssueCountDownTimer owner = timer != null ? timer : IssueTimerHolder.instance;
        owner.mainHandler.postDelayed(new DeferredAction(21, new BaccaratClickListener(owner, 0, hold)), RETRY_DELAY_MS);
    }
}
