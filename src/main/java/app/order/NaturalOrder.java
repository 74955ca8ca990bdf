/*
 * Singleton comparator that puts Comparable values in ascending order using their own compareTo.
 * Both arguments go through a not-null check, and reversed returns the DescendingOrder singleton.
 */
package app.order;

import java.util.Comparator;

import app.util.Intrinsics;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        // compare(3, 5) returns a negative value, so 3 sorts before 5.
        return a2.compareTo(b2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return DescendingOrder.INSTANCE;
    }
}
