package app.memory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Identity cache of loaded entities by key that holds them weakly, so unused ones can be
 * collected. Thread-safe.
 */
public final class WeakMemoryCache {
    private final Map<Object, WeakReference<Object>> map = new HashMap<>();

    public synchronized Object get(Object key) {
        WeakReference<Object> ref = map.get(key);
        if (ref == null) {
            return null;
        }
        Object value = ref.get();
        if (value == null) {
            // Drops the entry once its value has been collected, so dead keys do not pile up. Null
            // means absent or collected.
            map.remove(key);
        }
        return value;
    }

    public synchronized void put(Object key, Object entity) {
        // The key is held strongly and only the value weakly. A second put for the same key
        // replaces the first.
        map.put(key, new WeakReference<>(entity));
    }

    public synchronized void remove(Object key) {
        map.remove(key);
    }

    public synchronized void clear() {
        map.clear();
    }
}
