/*
 * Wraps a slice of an int array as a List<Integer> with fixed bounds, shifting each list index by
 * start and boxing or unboxing on every read and write.
 */
package app.primitives;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list view of {@code array[start, end)}; writes go through to the array. */
public final class IntArrayView extends AbstractList<Integer> implements RandomAccess {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayView(int[] array) {
        this(array, 0, array.length);
    }

    public IntArrayView(int[] array, int start, int end) {
        // Rejects, for example, start 3 with end 2, or end 6 on a length-5 array; start equal to
        // end gives an empty view.
        if (start < 0 || end > array.length || start > end) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") of " + array.length);
        }
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size());
        }
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer value) {
        // get does the bounds check, so set never writes outside the slice; a null value fails
        // when unboxed.
        Integer old = get(index);
        array[start + index] = value;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }
}
