package app.io;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import app.transport.http2.LoaderDispatcher;

/**
 * A timeout that fires on a watchdog thread: enter() before a blocking operation queues this node
 * (sorted by deadline), exit() after it takes it out again and says whether it timed out. When the
 * deadline passes first, timedOut() is called (e.g. to close a socket and so end the blocked call).
 */
public class AsyncTimeout extends okio.Timeout {
    /**
     * 60 s, also kept in nanos: 60,000 ms = 60,000,000,000 ns.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    /** Head of the queue of pending timeouts; null while no watchdog runs. */
    public static AsyncTimeout head;

    public AsyncTimeout next;
    /** Nano time at which this timeout fires. */
    public long timeoutAt;
    private boolean inQueue;

    /** Starts the clock of a blocking operation. */
    public final void enter() {
        // A node can be queued once only; a second enter without exit throws.
        if (inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        // With neither a timeout nor a deadline nothing is queued, and exit then returns false.
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        // Set before scheduling, so that exit knows a node is queued and must be cancelled.
        inQueue = true;
        scheduleTimeout(this, timeoutNanos, hasDeadline);
    }

    /** Stops the clock; true when the timeout fired meanwhile. */
    public final boolean exit() {
        if (!inQueue) {
            return false;
        }
        inQueue = false;
        return cancelScheduledTimeout(this);
    }

    /** Called on the watchdog thread when the timeout fires. */
    protected void timedOut() {
    }

    /** The exception a timed-out operation ends with. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    private long remainingNanos(long now) {
        return timeoutAt - now;
    }

    private static synchronized void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        if (head == null) {
            // The head is a sentinel, not a real timeout. Creating it starts the watchdog as a
            // daemon, so it never keeps the process alive.
            head = new AsyncTimeout();
            Thread watchdog = new Thread(AsyncTimeout::watchdog, "Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // With both set, the earlier one wins: timeout 5 s and deadline 2 s away give timeoutAt =
        // now + 2 s.
        if (timeoutNanos != 0 && hasDeadline) {
            node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0) {
            node.timeoutAt = now + timeoutNanos;
        } else {
            node.timeoutAt = node.deadlineNanoTime();
        }
        // Remaining times are compared, not raw nanoTime values, which may wrap; a node with an
        // equal time goes after existing ones.
        long remaining = node.remainingNanos(now);
        AsyncTimeout prev = head;
        while (prev.next != null && remaining >= prev.next.remainingNanos(now)) {
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        if (prev == head) {
            // The new node fires first: wake the watchdog to wait for it.
            AsyncTimeout.class.notify();
        }
    }

    private static synchronized boolean cancelScheduledTimeout(AsyncTimeout node) {
        // Starts at the sentinel; finding the node means it had not fired yet.
        for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
            if (prev.next == node) {
                prev.next = node.next;
                node.next = null;
                return false;
            }
        }
        // Not in the queue any more: the watchdog took it, so it timed out.
        return true;
    }

    private static void watchdog() {
        while (true) {
            try {
                AsyncTimeout timedOut;
                synchronized (AsyncTimeout.class) {
                    timedOut = LoaderDispatcher.takeIdleNode();
                    if (timedOut == null) {
                        // Nothing has fired yet, so wait again.
                        continue;
                    }
                    // The queue stayed empty for the idle time: the watchdog ends.
                    if (timedOut == head) {
                        head = null;
                        return;
                    }
                }
                // Called outside the lock, so a slow timedOut cannot block enter and exit on other
                // threads.
                timedOut.timedOut();
            } catch (InterruptedException ignored) {
                // Interrupted while waiting: check the queue again.
            }
        }
    }
}
