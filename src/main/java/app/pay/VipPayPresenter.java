package app.pay;

import java.util.Arrays;

/** A small growable array of items; {@link #size} of {@link #items} are in use. */
public final class VipPayPresenter {
    public Object[] items = new Object[8];
    public int size;

    public void add(Object item) {
        // A full array doubles, so 8 slots become 16 on the ninth add.
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return items[index];
    }

    public void clear() {
        // Used slots are nulled so cleared items are not kept reachable; the array keeps its
        // length.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
