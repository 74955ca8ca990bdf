/*
 * An int size guarded by a ReentrantLock, handed out and taken back by ObjectPool.obtain and
 * recycle.
 */
package app.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int size;

    public LockedCounter() {
    }
}
