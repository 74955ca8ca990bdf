/*
 * Keeps reusable objects in an ArrayDeque. releaseEntry clears a Poolable and queues it. obtain
 * and recycle hand LockedCounter instances out and take them back, keeping at most 10 recycled.
 */
package app.cache;

import java.util.ArrayDeque;

import pool.Poolable;

import util.CharTable;

public final class ObjectPool  {
    public final ArrayDeque pool;

    public ObjectPool(int type) {
        if (type == 1) {
            char[] chars = CharTable.CHARS;
            pool = new ArrayDeque<>(0);
        } else {
            pool = new ArrayDeque<>();
        }
    }

    public synchronized void releaseEntry(Poolable entry) {
        // References are cleared before queuing so that pooled entries do not keep their old key
        // and value reachable.
        entry.value = null;
        entry.key = null;
        pool.offer(entry);
    }

    /**
     * A counter offered when 10 are already queued is dropped and left for garbage collection.
     */
    public void recycle(LockedCounter counter) {
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(counter);
            }
        }
    }

    public LockedCounter obtain() {
        LockedCounter result;
        synchronized (pool) {
            result = (LockedCounter) pool.poll();
        }
        // An empty pool falls back to a new counter, so obtain never returns null.
        if (result == null) {
            result = new LockedCounter();
        }
        return result;
    }
}
