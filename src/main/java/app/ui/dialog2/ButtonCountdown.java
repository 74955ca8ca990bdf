/*
 * Drives a countdown on a dialog's neutral button. start and restart record a monotonic start time
 * and post message 1 to a MessageHandler built around this object, and pause removes any pending
 * message 1. showRemaining disables the neutral button and shows the seconds left. showFinished
 * re-enables it and restores its label. Both also toggle the timer views of every cell the bar
 * tracks. The three timing methods are synchronized on this object and share startTime, elapsed
 * and finished.
 */
package app.ui.dialog2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import app.core.MessageHandler;

import java.util.ArrayList;

public final class ButtonCountdown {
    public long startTime;
    public long elapsed;
    public final DialogButtonBar bar;
    public final long durationMs;
    public final MessageHandler handler;
    public final long intervalMs;
    public boolean finished;

    public ButtonCountdown(EventMessage eventMessage, long durationMs, long intervalMs) {
        this.bar = eventMessage;
        this.elapsed = 0;
        this.finished = false;
        this.handler = new MessageHandler(2, this);
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;

    }

    public final void showFinished() {
        final DialogButtonBar buttonBar = bar;
        buttonBar.neutralButton.bold = false;
        buttonBar.refreshNeutralButton();
        buttonBar.neutralView.setText(buttonBar.neutralButton.label);
        for (ItemRef itemRef : (ArrayList<ItemRef>) buttonBar.cells) {
            BettingCountdownTimer timer = itemRef.item;
            timer.view.setVisibility(View.INVISIBLE);
            timer.textView.setText(timer.theme.borderColor);
        }
    }

    public final synchronized void start() {
        finished = false;
        // This branch runs only when elapsed has reached the duration. A new countdown has elapsed
        // 0, and DialogButtonBar only creates one with a positive duration, so its first start
        // skips this branch.
        if (durationMs <= elapsed) {
            finished = true;
            showFinished();
            return;
        }

        elapsed = 0;
        startTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(1));
    }

    public final void showRemaining(final long remainingMillis) {
        final DialogButtonBar buttonBar = bar;
        buttonBar.neutralButton.bold = true;
        buttonBar.refreshNeutralButton();
        String label = buttonBar.neutralButton.tag;
        if (TextUtils.isEmpty(label)) {
            label = buttonBar.neutralButton.label.concat("(%d)秒");
        }
        // Seconds are shown as whole seconds plus one: 4500 ms gives 5, 2999 gives 3 and 0 gives
        // 1.
        buttonBar.neutralView.setText(
                String.format(label, remainingMillis / 1000 + 1));

        for (ItemRef itemRef : (ArrayList<ItemRef>) buttonBar.cells) {
            BettingCountdownTimer timer = itemRef.item;
            timer.view.setVisibility(View.VISIBLE);
            timer.textView.setText(timer.theme.gridSize);
        }
    }

    public final synchronized void restart() {
        elapsed = 0;
        startTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(1));
    }

    public final synchronized void pause() {
        finished = true;
        handler.removeMessages(1);
    }
}
