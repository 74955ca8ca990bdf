/*
 * Keeps string-keyed values in insertion order; set with a null value removes the key, so the map
 * never holds null.
 */
package app.option;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named settings passed along with a request or binding. */
public final class Options {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Options set(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        // Absent keys give the default; the cast is unchecked, so a value of another type fails
        // only where the caller uses it as T.
        return value == null ? defaultValue : (T) value;
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the entries only, ignoring insertion order.
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
