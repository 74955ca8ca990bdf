/*
 * Appends bytes, big-endian shorts and ints, and byte ranges to a backing array that grows on
 * demand. length counts the bytes written, and toByteArray copies out exactly that many.
 */
package app.bytes;

import java.util.Arrays;

/** A growable byte array that values are appended to. */
public class ByteVector {
    public byte[] data;
    public int length;

    public ByteVector() {
        this(64);
    }

    public ByteVector(int initialCapacity) {
        data = new byte[initialCapacity];
    }

    /**
     * The given array is used as is, not copied, and counts as fully written, so the next put
     * grows it.
     */
    public ByteVector(byte[] bytes) {
        data = bytes;
        length = bytes.length;
    }

    private void ensure(int extra) {
        if (length + extra > data.length) {
            // Growth at least doubles the capacity: with 62 of 64 bytes used, a 4-byte put grows
            // the array to 128.
            data = Arrays.copyOf(data, Math.max(data.length * 2, length + extra));
        }
    }

    public ByteVector putByte(int b) {
        ensure(1);
        data[length++] = (byte) b;
        return this;
    }

    public ByteVector putShort(int s) {
        ensure(2);
        data[length++] = (byte) (s >>> 8);
        data[length++] = (byte) s;
        return this;
    }

    public ByteVector putInt(int i) {
        ensure(4);
        data[length++] = (byte) (i >>> 24);
        data[length++] = (byte) (i >>> 16);
        data[length++] = (byte) (i >>> 8);
        data[length++] = (byte) i;
        return this;
    }

    public ByteVector putBytes(byte[] bytes, int offset, int count) {
        ensure(count);
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
        return this;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, length);
    }
}
