/*
 * Pairs a group with an immutable, range-checked list of its track indices; equality and hashing
 * use both parts.
 */
package app.selection;

import com.google.common.collect.ImmutableList;

import java.util.List;

import media.sample.ItemKey;

/** An override: play these track indices of this group instead of the automatic choice. */
public final class SelectionEntry {
    public final ItemKey group;
    public final ImmutableList<Integer> indices;

    public SelectionEntry(ItemKey group, List<Integer> indices) {
        // Every index must lie in [0, group.size): with a size of 3, index 3 throws before any
        // field is set. An empty list passes.
        for (int index : indices) {
            if (index < 0 || index >= group.size) {
                throw new IndexOutOfBoundsException("track " + index + " of " + group.size);
            }
        }
        this.group = group;
        this.indices = ImmutableList.copyOf(indices);
    }

    public int getType() {
        return group.type;
    }

    @Override
    public boolean equals(Object o) {
        // List equality depends on order, so indices [0, 1] and [1, 0] make different entries.
        return o instanceof SelectionEntry && group.equals(((SelectionEntry) o).group)
                && indices.equals(((SelectionEntry) o).indices);
    }

    @Override
    public int hashCode() {
        return group.hashCode() + 31 * indices.hashCode();
    }
}
