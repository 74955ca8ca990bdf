/*
 * Waits half a second on its own thread, then passes the stored key and item to the activity's
 * onCardDrawn.
 */
package app.lottery.ui;

import app.misc.ResourceItem;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

public final class DelayedJoinThread extends Thread {
    public final DreamLotteryActivity activity;
    public final String key;
    public final ResourceItem item;

    public DelayedJoinThread(DreamLotteryActivity activity, String str, ResourceItem item) {
        this.activity = activity;
        this.key = str;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            // If the thread is interrupted, the trace is printed and onCardDrawn still runs early.
            // The callback runs on this worker thread, not the main thread.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.activity.onCardDrawn(this.key, this.item);
    }
}
