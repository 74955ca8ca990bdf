package app.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Strongly holding store of values by key, made for one purpose given by kind (13 is the entity
 * cache of a DAO session). Thread-safe.
 */
public final class StatsStore {
    public final int kind;
    /**
     * This plain HashMap is guarded by every method synchronizing on this, and any new accessor
     * needs the same. Null keys and values are allowed, so get cannot tell a stored null from a
     * missing key.
     */
    private final Map<Object, Object> map = new HashMap<>();

    public StatsStore(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized void put(Object key, Object value) {
        map.put(key, value);
    }

    public synchronized void remove(Object key) {
        map.remove(key);
    }

    public synchronized void clear() {
        map.clear();
    }

    public synchronized int size() {
        return map.size();
    }
}
