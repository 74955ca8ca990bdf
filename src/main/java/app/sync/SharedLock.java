/*
 * Provides one static object for use as a shared synchronization monitor.
 */
package app.sync;

public abstract class SharedLock {

    public static final Object LOCK = new Object();
}
