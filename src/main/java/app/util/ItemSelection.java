package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a pickable list and which one is picked ({@link #position}, -1 for none).
 */
public final class ItemSelection {
    public final List<Object> items = new ArrayList<>();
    public int position = -1;

    public ItemSelection() {
    }

    public ItemSelection(List<?> items) {
        setItems(items);
    }

    public void setItems(List<?> newItems) {
        // The list is copied, so later changes to newItems do not reach the selection.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // A position past the new end is cleared. With 5 items and position 4, a 3-item list gives
        // -1, but position 1 is kept even though it may now point to a different item.
        if (position >= items.size()) {
            position = -1;
        }
    }

    /** The item at index, or null when index is outside the list (so -1 gives null). */
    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void select(int index) {
        // An out-of-range index clears the selection instead of throwing.
        position = index >= 0 && index < items.size() ? index : -1;
    }

    public Object getSelected() {
        return getItem(position);
    }
}
