/*
 * Keeps a JSON object's members in a backing map chosen at construction and forwards lookups,
 * writes and removals to it. entrySet hands out the backing map's own entry set, so AbstractMap's
 * other methods, such as size and iteration, read and change that same map.
 */
package expr.eval;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A parsed JSON object: its members by name, in document order when ordered.
 */
public class ParseBuffer extends AbstractMap<String, Object> {
    private final Map<String, Object> map;

    public ParseBuffer(boolean ordered) {
        // LinkedHashMap keeps members in insertion order; HashMap gives no order guarantee.
        this.map = ordered ? new LinkedHashMap<String, Object>() : new HashMap<String, Object>();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return map.entrySet();
    }
}
