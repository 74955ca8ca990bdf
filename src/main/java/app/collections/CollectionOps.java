package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collection copies.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new mutable set with the elements in their order; null gives an empty set. */
    public static <T> Set<T> copySet(Collection<? extends T> source) {
        // Always a new LinkedHashSet, so later changes never reach the source; duplicates keep
        // their first position.
        return source == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(source);
    }
}
