package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps this installation's device id: made once as a random UUID and saved in the app's
 * preferences, so that later calls (and later runs) give the same id. Reads and the first write
 * are guarded by {@link #lock}.
 */
public final class MultiHolder {
    static final String PREFS = "device_id_store";
    static final String KEY = "install.iud";

    /**
     * Declared as Object but always a ReentrantReadWriteLock, which getOrCreateId casts it to.
     */
    public final Object lock = new ReentrantReadWriteLock();
    private final SharedPreferences prefs;

    public MultiHolder(Context context) {
        this.prefs = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved device id, making and saving a new one the first time. */
    public String getOrCreateId() {
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) lock;
        rw.readLock().lock();
        try {
            // The fast path runs under the shared read lock, and once an id exists every call ends
            // here.
            String id = prefs.getString(KEY, null);
            if (id != null && !id.isEmpty()) {
                return id;
            }
        } finally {
            rw.readLock().unlock();
        }
        // The read lock is released first: it cannot be upgraded, and taking the write lock while
        // holding it would deadlock.
        rw.writeLock().lock();
        try {
            // Read again, since another thread may have saved an id between the two locks. That id
            // must be kept so all callers get the same one.
            String id = prefs.getString(KEY, null);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
                // commit rather than apply, so the id is on disk before the write lock is
                // released.
                prefs.edit().putString(KEY, id).commit();
            }
            return id;
        } finally {
            rw.writeLock().unlock();
        }
    }
}
