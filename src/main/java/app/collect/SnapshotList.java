/*
 * Copies the given list once at construction and exposes the copy through get, size and toArray.
 * The mutators are inherited from AbstractList and not overridden, so they throw
 * UnsupportedOperationException. Serialization writes an unmodifiable view of the copy.
 */
package app.collect;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class SnapshotList extends AbstractList implements RandomAccess, Serializable {
    public final ArrayList items;

    public SnapshotList(List list) {
        this.items = new ArrayList(list);
    }

    private Object writeReplace() throws ObjectStreamException {
        return Collections.unmodifiableList(this.items);
    }

    @Override
    public final Object get(int i) {
        return this.items.get(i);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return this.items.toArray();
    }
}
