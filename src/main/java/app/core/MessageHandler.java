package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.ui.dialog2.ButtonCountdown;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

/**
 * Main-thread handler shared by several screens; kind says whose messages it handles:
 * 2 runs the ticks of a {@link ButtonCountdown} (message 1), 5 starts the SMS code countdown of a
 * {@link LoginActivity} (message 3). Other kinds only hold their owner and ignore messages.
 */
public final class MessageHandler extends Handler {
    public final int kind;
    public final Object owner;

    public MessageHandler(int kind, Object owner) {
        // Always the main looper, so ticks and the login countdown run on the UI thread.
        super(Looper.getMainLooper());
        this.kind = kind;
        this.owner = owner;
    }

    public MessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 2:
                if (msg.what == 1) {
                    // A tick re-posts message 1 itself, so one message keeps the countdown going
                    // until it ends.
                    tick((ButtonCountdown) owner);
                }
                return;
            case 5:
                if (msg.what == 3) {
                    LoginActivity.startCountDown((LoginActivity) owner);
                }
                return;
            default:
                return;
        }
    }

    /** One countdown step: shows the time left and schedules the next step, or the end. */
    private void tick(ButtonCountdown countdown) {
        // Locks the countdown object, so other code that synchronizes on it sees finished and
        // elapsed change together.
        synchronized (countdown) {
            if (countdown.finished) {
                return;
            }
            countdown.elapsed = SystemClock.elapsedRealtime() - countdown.startTime;
            // Time left is measured from the start, not the last tick, so late ticks do not make
            // the countdown drift. Example: duration 60000, interval 1000, 1500 elapsed shows
            // 58500 and ticks again in 1000. At 59500 elapsed the last delay is 500.
            long remaining = countdown.durationMs - countdown.elapsed;
            if (remaining <= 0) {
                countdown.finished = true;
                countdown.showFinished();
                return;
            }
            countdown.showRemaining(remaining);
            long delay = Math.min(countdown.intervalMs, remaining);
            sendMessageDelayed(obtainMessage(1), Math.max(delay, 0));
        }
    }
}
