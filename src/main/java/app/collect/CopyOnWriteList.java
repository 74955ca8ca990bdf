/*
 * Wraps a list so that reads go straight to it until the first add, remove or set. That first
 * write copies it into a private ArrayList, and that write and every later one go to the copy, so
 * the wrapped list is never changed through this wrapper. Serialization writes an ArrayList of the
 * current contents instead of the wrapper.
 */
package app.collect;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class CopyOnWriteList extends AbstractList implements RandomAccess, Serializable {
    public final List base;

    /**
     * Points at base until the first write, then at the private copy for good.
     */
    public List current;

    public CopyOnWriteList(List list) {
        this.base = list;
        this.current = list;
    }

    // The wrapped list is copied before the first modification.
    @Override
    public final void add(int i, Object obj) {
        // Identity check: current is the same object as base only before the first write, so the
        // copy is made once.
        if (this.current == this.base) {
            this.current = new ArrayList(this.base);
        }
        this.current.add(i, obj);
    }

    @Override
    public final Object remove(int i) {
        if (this.current == this.base) {
            this.current = new ArrayList(this.base);
        }
        return this.current.remove(i);
    }

    @Override
    public final Object set(int i, Object obj) {
        if (this.current == this.base) {
            this.current = new ArrayList(this.base);
        }
        return this.current.set(i, obj);
    }

    /**
     * Serialization substitutes a fresh ArrayList, so the stream holds a plain list that has no
     * link to base.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new ArrayList<>(this.current);
    }

    @Override
    public final Object get(int i) {
        return this.current.get(i);
    }

    @Override
    public final int size() {
        return this.current.size();
    }
}
