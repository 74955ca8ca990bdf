package app.maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.lifecycle2.ViewModel;

/**
 * Factory that makes view models through their public no-argument constructor (kind tells which
 * owner made it), and the deep merge of metadata maps used by crash reports.
 */
public class MapMerger {
    public final int kind;

    public MapMerger(int kind) {
        this.kind = kind;
    }

    /** A new instance of modelClass made with its no-argument constructor. */
    public ViewModel create(Class modelClass) {
        try {
            // Throws ClassCastException when the class is not a ViewModel. Reflection failures,
            // such as a missing or non-public no-argument constructor, come out wrapped in a
            // RuntimeException.
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /**
     * Merges the maps in order into a new map: later values win, except that when both values of
     * a key are maps they are merged in turn. Null values are left out.
     */
    public static Map<String, Object> merge(List<Map<String, Object>> maps) {
        // ConcurrentHashMap rejects null keys and values, so the check below has to skip them
        // rather than store them.
        Map<String, Object> result = new ConcurrentHashMap<>();
        for (Map<String, Object> map : maps) {
            if (map == null) {
                continue;
            }
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (key == null || value == null) {
                    continue;
                }
                Object existing = result.get(key);
                // Example: {a:{x:1}} then {a:{y:2}} gives {a:{x:1,y:2}}, but {a:{x:1}} then {a:5}
                // gives {a:5}. The nested merge builds a new map, so neither input map is changed.
                if (existing instanceof Map && value instanceof Map) {
                    List<Map<String, Object>> pair = new ArrayList<>(2);
                    pair.add(castMap(existing));
                    pair.add(castMap(value));
                    result.put(key, merge(pair));
                } else {
                    result.put(key, value);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object map) {
        return (Map<String, Object>) map;
    }

    /** Keys present in any of the maps. */
    public static Collection<String> keysOf(List<Map<String, Object>> maps) {
        // A list with contains keeps keys in first-seen order without duplicates. Unlike merge, a
        // null map in the list throws here.
        List<String> keys = new ArrayList<>();
        for (Map<String, Object> map : maps) {
            for (String key : map.keySet()) {
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}
