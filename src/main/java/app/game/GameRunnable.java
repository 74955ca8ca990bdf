package app.game;

import android.util.Log;

/**
 * Runs a game task on a worker thread; with mode 1 a failure releases the task's hold so waiters
 * are not left blocked, other modes only log it.
 */
public final class GameRunnable implements Runnable {
    public final Runnable task;
    public final int mode;

    public GameRunnable(Runnable task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.e(IssueCountDownTimer.TAG, "game task failed", e);
            if (mode == 1 && task instanceof BaccaratClickListener) {
                ((BaccaratClickListener) task).account.release();
            }
        }
    }
}
