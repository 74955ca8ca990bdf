package app.room.gift;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import app.crash.TaggedRunnable;

/**
 * Shows queued gift items one after another: each run (TaggedRunnable tag 28) displays the current
 * item and schedules the next one after the display interval. Subclasses decide how an item is
 * shown.
 */
public abstract class GiftQueueRunner {
    public final LinkedList<Object> queue = new LinkedList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Time each item stays before the next is shown, in ms. */
    public final long intervalMs;
    /** Item being shown, null when the queue has run dry. */
    public Object current;
    private boolean running;

    protected GiftQueueRunner(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** Shows one item. */
    public abstract void display(Object item);

    /** Adds an item; starts the run at once when nothing is being shown. */
    public final void add(Object item) {
        queue.add(item);
        // running keeps a single chain of posted runs. Items added while it is true wait in the
        // queue.
        if (!running) {
            running = true;
            // The first item is taken now and shown on the next main-loop pass, without waiting
            // for the interval.
            current = queue.poll();
            handler.post(new TaggedRunnable(28, this));
        }
    }

    /** Takes the next item and runs again after the interval; stops when the queue is empty. */
    public final void scheduleNext() {
        current = queue.poll();
        // An empty queue ends the chain; the next add starts a new one at once.
        if (current == null) {
            running = false;
            return;
        }
        handler.postDelayed(new TaggedRunnable(28, this), intervalMs);
    }

    /** Drops the queue and anything scheduled. */
    public final void clear() {
        queue.clear();
        current = null;
        running = false;
        // Passing null removes every pending callback and message of this handler, so no scheduled
        // run fires after clearing.
        handler.removeCallbacksAndMessages(null);
    }
}
