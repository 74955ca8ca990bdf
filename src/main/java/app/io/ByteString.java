/*
 * Holds a byte array with its UTF-8 text and hash cached lazily; equality, hashing and order all
 * go by the bytes, and order treats each byte as unsigned.
 */
package app.io;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes; the UTF-8 text form is kept once it is known. */
public final class ByteString implements Serializable, Comparable<ByteString> {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /** The UTF-8 text of data, once computed (or given by whoever made this). */
    public transient String utf8;
    private transient int hashCode;

    /**
     * The array is kept, not copied, so callers must not change it afterwards.
     */
    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    /**
     * Decodes once; later calls return the cached string, which whoever built this may have set
     * already.
     */
    public String utf8() {
        String result = utf8;
        if (result == null) {
            result = new String(data, StandardCharsets.UTF_8);
            utf8 = result;
        }
        return result;
    }

    public String hex() {
        char[] result = new char[data.length * 2];
        int c = 0;
        for (byte b : data) {
            // Two digits per byte, high nibble first: 0xA5 (stored as -91) gives (b >> 4) & 0xf =
            // 10 and b & 0xf = 5, so "a5"; the mask drops the sign-extended bits.
            result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[c++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ByteString && Arrays.equals(data, ((ByteString) o).data));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = Arrays.hashCode(data);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int compareTo(ByteString other) {
        int size = Math.min(data.length, other.data.length);
        for (int i = 0; i < size; i++) {
            // Masking with 0xff compares bytes unsigned, so 0x80 sorts after 0x7f; when one array
            // is a prefix of the other, the shorter one comes first.
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public String toString() {
        return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
