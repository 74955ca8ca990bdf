/*
 * A contract for storing and looking up string values by string key.
 */
package app.config2;

public interface KeyValueStore {
    String get(String str);

    void put(String str, String str2);
}
