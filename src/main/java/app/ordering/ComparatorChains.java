package app.ordering;

import java.util.Comparator;

/**
 * Compares step by step: each step only counts while all earlier ones were equal.
 * {@code ComparatorChains.start(a).then(x, y).thenBy(p, q, cmp).build()}.
 */
public final class ComparatorChains {
    private final int result;

    private ComparatorChains(int result) {
        this.result = result;
    }

    /** Starts with the result of a first comparison. */
    public static ComparatorChains start(int firstResult) {
        return new ComparatorChains(firstResult);
    }

    public ComparatorChains then(int a, int b) {
        // An earlier nonzero result stands and later values are not compared; start(-1).then(5, 3)
        // still builds -1.
        return result != 0 ? this : new ComparatorChains(Integer.compare(a, b));
    }

    public <T> ComparatorChains thenBy(T a, T b, Comparator<? super T> comparator) {
        // The comparator is called only while every earlier step was equal.
        return result != 0 ? this : new ComparatorChains(comparator.compare(a, b));
    }

    public int build() {
        return result;
    }
}
