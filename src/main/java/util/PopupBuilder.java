package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache that evicts the least recently used entries first. Subclasses weigh
 * entries ({@link #getSize}) and hear about evictions ({@link #entryRemoved}).
 */
public class PopupBuilder {
    /**
     * Access order: get and put move an entry to the end, so iteration starts at the least
     * recently used entry.
     */
    private final Map<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long currentSize;

    public PopupBuilder(long size) {
        this.maxSize = size;
    }

    /** The weight of one value; 1 unless a subclass says otherwise. */
    public int getSize(Object value) {
        return 1;
    }

    /** Called after key/value left the cache because of eviction or replacement. */
    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    /**
     * Adds the value; returns the value it replaced. A value heavier than the whole cache is not
     * stored and is handed straight to entryRemoved.
     */
    public synchronized Object put(Object key, Object value) {
        int itemSize = getSize(value);
        // Uses >=, so with maxSize 10 a value of weight 10 is rejected as well.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            currentSize += itemSize;
        }
        Object old = cache.put(key, value);
        // The old weight is subtracted after the new one was added. entryRemoved is skipped when
        // old equals value.
        if (old != null) {
            currentSize -= getSize(old);
            if (!old.equals(value)) {
                entryRemoved(key, old);
            }
        }
        evict();
        return old;
    }

    public synchronized Object remove(Object key) {
        Object value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    public void clearMemory() {
        trimToSize(0);
    }

    /** Evicts least recently used entries until the cache weighs at most size. */
    public synchronized void trimToSize(long size) {
        // getSize must return the same weight as when the value was added, or currentSize drifts
        // and this loop misbehaves.
        while (currentSize > size) {
            Iterator<Map.Entry<Object, Object>> iterator = cache.entrySet().iterator();
            // The first entry in iteration order is the eldest.
            Map.Entry<Object, Object> last = iterator.next();
            Object toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            Object key = last.getKey();
            iterator.remove();
            // Called while the lock is held.
            entryRemoved(key, toRemove);
        }
    }

    private void evict() {
        trimToSize(maxSize);
    }
}
