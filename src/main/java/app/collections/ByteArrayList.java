/*
 * Presents a byte array as a java.util.List of Byte values without copying it, so later writes to
 * that array show through the list. Lookups unbox the argument once and compare plain bytes
 * against the array instead of boxing each element. Mutating calls are not overridden, so they
 * keep AbstractList's default of throwing UnsupportedOperationException.
 */
package app.collections;

import java.util.RandomAccess;

import checks.Checks;

public final class ByteArrayList extends java.util.AbstractList implements RandomAccess {
    /**
     * Backing array shared with whoever passed it in; size, emptiness and every element are read
     * straight from it.
     */
    public final byte[] bytes;

    public ByteArrayList(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only a Byte argument can match, so a Short or Integer with value 1 returns false here
        // even when the array holds 1.
        if (!(obj instanceof Byte)) {
            return false;
        }
        byte byteValue = ((Number) obj).byteValue();
        byte[] bArr = this.bytes;
        Checks.checkNotNullParameter(bArr, "<this>");
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            if (byteValue == bArr[i]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.bytes.length == 0;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final Object get(int i) {
        // Boxes on each call; Byte.valueOf returns cached instances for all 256 byte values, so
        // nothing new is allocated.
        return Byte.valueOf(this.bytes[i]);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Byte)) {
            return -1;
        }
        byte byteValue = ((Number) obj).byteValue();
        byte[] bArr = this.bytes;
        Checks.checkNotNullParameter(bArr, "<this>");
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            if (byteValue == bArr[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Byte)) {
            return -1;
        }
        byte byteValue = ((Number) obj).byteValue();
        byte[] bArr = this.bytes;
        Checks.checkNotNullParameter(bArr, "<this>");
        int length = bArr.length;
        // Walks backwards from the last index, so for bytes {1,2,1} and Byte 1 the first check is
        // index 2 and returns 2; the loop ends with -1 once the index drops below zero.
        while (true) {
            length--;
            if (length < 0) {
                return -1;
            }
            if (byteValue == bArr[length]) {
                return length;
            }
        }
    }
}
