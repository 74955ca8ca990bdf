/*
 * Runs BoundedQueue's offer and poll2 under one shared lock, so calls from different threads do
 * not overlap.
 */
package util.collect;

import queue.BoundedQueue;

public final class SyncQueue extends BoundedQueue {
    /**
     * This field is public, so outside code can synchronize on the same lock to group several
     * calls together.
     */
    public final Object lock = new Object();

    public SyncQueue(int capacity) {
        super(capacity, 1);
    }

    @Override public final boolean offer(Object e) {
        synchronized (lock) {
            return super.offer(e);
        }
    }

    @Override public final Object poll2() {
        synchronized (lock) {
            return super.poll2();
        }
    }
}
