/*
 * Singleton comparator that puts Comparable values largest first by calling compareTo with its
 * arguments swapped. Both arguments go through a not-null check, and reversed returns the
 * NaturalOrder singleton.
 */
package app.order;

import java.util.Comparator;

import app.util.Intrinsics;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        // compare(3, 5) returns a positive value, so 5 sorts before 3.
        return b2.compareTo(a2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }
}
