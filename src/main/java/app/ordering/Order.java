/*
 * Abstract comparator base offering one shared natural order, an adapter for any Comparator, and
 * reverse, which wraps an order with its arguments swapped.
 */
package app.ordering;

import java.util.Comparator;

/** A comparator with the common orders ready made. */
public abstract class Order<T> implements Comparator<T> {
    /**
     * A single instance serves every type; a null first argument throws NullPointerException from
     * compareTo.
     */
    private static final Order NATURAL = new Order<Comparable>() {
        @Override
        public int compare(Comparable a, Comparable b) {
            return a.compareTo(b);
        }
    };

    @SuppressWarnings("unchecked")
    public static <C extends Comparable> Order<C> natural() {
        return (Order<C>) NATURAL;
    }

    public static <T> Order<T> from(final Comparator<T> comparator) {
        // An existing Order is returned as is, not wrapped again.
        if (comparator instanceof Order) {
            return (Order<T>) comparator;
        }
        return new Order<T>() {
            @Override
            public int compare(T a, T b) {
                return comparator.compare(a, b);
            }
        };
    }

    /** This order backwards. */
    public Order<T> reverse() {
        final Order<T> self = this;
        return new Order<T>() {
            @Override
            public int compare(T a, T b) {
                // Swapping flips the sign: natural compare(2, 1) is positive, so the reverse
                // order's compare(1, 2) is positive too.
                return self.compare(b, a);
            }
        };
    }
}
