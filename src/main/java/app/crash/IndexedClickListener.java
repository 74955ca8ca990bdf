package app.crash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Writes metadata maps, replacing the values of sensitive keys (passwords and the like) with
 * "[REDACTED]". {@link #keys} are the keys to hide; a key matches when it contains one of them,
 * ignoring case.
 */
public final class IndexedClickListener {
    public static final String REDACTED = "[REDACTED]";

    public Set keys = new HashSet(Collections.singleton("password"));

    public boolean isRedacted(String key) {
        String lower = key.toLowerCase(java.util.Locale.US);
        for (Object k : keys) {
            if (lower.contains(String.valueOf(k).toLowerCase(java.util.Locale.US))) {
                return true;
            }
        }
        return false;
    }

    /** Writes the map as an object; nested maps are written the same way when {@code redact}. */
    public void writeTo(Map map, StreamWriter out, boolean redact) {
        out.beginObject();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String key = String.valueOf(e.getKey());
            out.name(key);
            Object value = e.getValue();
            if (redact && isRedacted(key)) {
                out.value(REDACTED);
            } else if (value instanceof Map) {
                writeTo((Map) value, out, redact);
            } else {
                out.value(value);
            }
        }
        out.endObject();
    }
}
