package app.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource in active use, registered with the {@link CacheQueue}'s queue so
 * that it is cleaned up once the resource has been collected.
 */
public class CacheEntry extends WeakReference<Object> {
    /**
     * Held strongly so the map entry can still be found and removed after the resource is
     * collected.
     */
    public final Object key;

    public CacheEntry(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
