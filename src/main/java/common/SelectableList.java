package common;

import java.util.ArrayList;

/**
 * A list with one selected position ({@link #selectedIndex}, -1 when nothing is selected).
 */
public class SelectableList extends ArrayList<Object> {
    public int selectedIndex = -1;

    /** The item at a position; null for no selection (-1) or a position past the end, as the callers read it. */
    @Override
    public Object get(int index) {
        // Returns null instead of throwing. A stored null element looks the same as a missing
        // position.
        return index < 0 || index >= size() ? null : super.get(index);
    }
}
