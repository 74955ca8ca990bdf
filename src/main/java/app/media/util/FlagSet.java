package app.media.util;

import android.util.SparseBooleanArray;

/**
 * An immutable set of int flags (event or capability codes) in ascending order.
 */
public final class FlagSet {
    /** The flags, as keys mapped to true. */
    public final SparseBooleanArray flags;

    public FlagSet(int... values) {
        flags = new SparseBooleanArray(values.length);
        for (int value : values) {
            // append favours keys given in ascending order. A repeated value stays one flag, so
            // size counts distinct flags.
            flags.append(value, true);
        }
    }

    public FlagSet(SparseBooleanArray flags) {
        // Keeps the given array itself, so the caller must not change it afterwards.
        this.flags = flags;
    }

    public boolean contains(int flag) {
        // An absent flag reads as false.
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at index (0 to size() - 1), in ascending order. */
    public int get(int index) {
        if (index < 0 || index >= flags.size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + flags.size());
        }
        return flags.keyAt(index);
    }
}
