/*
 * Holds a string-keyed map whose concrete type is picked by a mode number, with setters for
 * strings and longs; the copy constructor produces a read-only snapshot.
 */
package app.lifecycle2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PropertyBag {

    public final Map entries;

    /**
     * 复制为不可修改的映射
     * @param other
     */
    public PropertyBag(PropertyBag other) {
        // Because the copy is wrapped as unmodifiable, setString or setLong on a copied bag throws
        // UnsupportedOperationException.
        entries = Collections.unmodifiableMap(new HashMap(other.entries));
    }

    /**
     * 设置字符
     * @param key
     * @param string
     */
    public final void setString(String key, String string) {
        // A null string removes the key instead of storing null, so a key is either absent or maps
        // to a non-null string.
        if (string != null) {
            this.entries.put(key, string);
        } else {
            this.entries.remove(key);
        }

    }

    /**
     * 设置Long
     * @param key
     * @param value
     */
    public final void setLong(String key, long value) {
        Long boxedValue = value;
        this.entries.put(key, boxedValue);
    }

    /**
     * 类型
     * @param mapMode
     */
    public PropertyBag(int mapMode) {
        // Only mode 1 gives insertion-ordered iteration through LinkedHashMap; modes 0, 2, 4 and
        // every other value yield a plain HashMap.
        switch (mapMode) {
            case 0:
                this.entries = new HashMap();
                return;
            case 1:
                // 存取有序
                this.entries = new LinkedHashMap();
                return;
            case 2:
                // 存取无序
                this.entries = new HashMap();
                return;
            case 4:
                this.entries = new HashMap();
                return;
            default:
                this.entries = new HashMap();
        }

    }

}
