package app.cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Resources in active use, held weakly by key. A cleaner thread (DeferredAction kind 18) takes
 * collected entries from {@link #pending} and {@link #process(CacheEntry) removes} them.
 */
public class CacheQueue {
    public final ReferenceQueue<Object> pending = new ReferenceQueue<>();
    public final Map<Object, CacheEntry> active = new HashMap<>();

    /** Keeps the resource as active under the key. */
    public synchronized void activate(Object key, Object resource) {
        // Clearing the replaced entry releases it; if it still reaches the queue, process skips it
        // because the map holds the newer one.
        CacheEntry old = active.put(key, new CacheEntry(key, resource, pending));
        if (old != null) {
            old.clear();
        }
    }

    /** The active resource for the key, or null when there is none (or it was collected). */
    public synchronized Object get(Object key) {
        CacheEntry entry = active.get(key);
        return entry == null ? null : entry.get();
    }

    public synchronized void deactivate(Object key) {
        CacheEntry old = active.remove(key);
        if (old != null) {
            old.clear();
        }
    }

    /** Drops a collected entry, unless its key has been re-activated with a newer entry. */
    public synchronized void process(CacheEntry entry) {
        // Compared by identity so a stale entry never removes a newer one under the same key.
        if (active.get(entry.key) == entry) {
            active.remove(entry.key);
        }
    }
}
