/*
 * A singly linked node that pairs a long key with a weakly held reference and the next node in its
 * chain.
 */
package app.db.statement;

import java.lang.ref.WeakReference;

public final class ReferenceNode {

    public final long key;
    public Object ref;
    public ReferenceNode next;

    public ReferenceNode(long key, WeakReference ref, ReferenceNode next) {
        this.key = key;
        this.ref = ref;
        this.next = next;
    }

}
