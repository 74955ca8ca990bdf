package store;

import java.util.Arrays;

/**
 * A map from int keys to objects, kept as two parallel arrays sorted by key.
 */
public final class VipPayPresenter {
    public int[] keys;
    public Object[] values;
    public int size;

    public VipPayPresenter() {
        this(10);
    }

    public VipPayPresenter(int initialCapacity) {
        int capacity = Math.max(1, initialCapacity);
        keys = new int[capacity];
        values = new Object[capacity];
    }

    public int count() {
        return size;
    }

    /** The value under key, or fallback when there is none. */
    public Object get(int key, Object fallback) {
        // Searches only the first size slots; later slots are unused spare capacity.
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i < 0 ? fallback : values[i];
    }

    /** Adds or replaces the value under key. */
    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Turns binarySearch's -(insertion point) - 1 into the slot that keeps keys sorted.
        i = ~i;
        if (size == keys.length) {
            // Capacity is at least 1, so doubling always grows it: 1, 2, 4, and so on.
            int capacity = size * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        // Shifts the tail right by one to open slot i.
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
