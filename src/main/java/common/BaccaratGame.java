package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public final class BaccaratGame {
    private BaccaratGame() {
    }

    /** A new mutable map with the same entries, in the same iteration order. */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        // LinkedHashMap keeps the source's order. The copy is shallow, so later changes to it do
        // not reach the source map.
        return new LinkedHashMap<K, V>(map);
    }
}
