/*
 * Static helper that estimates how many elements an Iterable holds.
 */
package app.collections;

import java.util.Collection;

import checks.Checks;
import logging.LogUtils;

public abstract class IterableUtils extends LogUtils {
    public static final int countOf(Iterable iterable) {
        Checks.checkNotNullParameter(iterable, "<this>");
        // A Collection reports its exact size; any other Iterable gets a default guess of 10
        // without being traversed.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
