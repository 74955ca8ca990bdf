/*
 * Stores longs in an array that doubles when full. size counts the used slots, and get rejects any
 * index outside them.
 */
package container;

import java.util.Arrays;

/**
 * A growable array of primitive longs.
 */
public final class ByteVector {
    public int size;
    private long[] values;

    public ByteVector(int initialCapacity) {
        // At least one slot is allocated, so doubling never starts from zero.
        values = new long[Math.max(1, initialCapacity)];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
