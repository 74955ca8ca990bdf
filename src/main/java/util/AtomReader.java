package util;

/**
 * Reads big-endian values from a byte array. {@link #position} is the next byte to read and
 * {@link #limit} the end of the readable data.
 */
public final class AtomReader {
    public byte[] data;
    public int position;
    public int limit;

    /** An empty reader; {@link #reset(int, byte[])} gives it data. */
    public AtomReader() {
        // limit and position are both 0, so readString returns null and setPosition accepts only
        // 0.
        this.data = new byte[0];
    }

    /** A reader over a new zero-filled array of the given length. */
    public AtomReader(int length) {
        this.data = new byte[length];
        this.limit = length;
    }

    public AtomReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** A reader over the first limit bytes of data. */
    public AtomReader(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads from the start of a zero-filled array of the given length (reusing the current one when large enough). */
    public void reset(int limit) {
        // The array only ever grows; limit may be smaller than data.length.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    /** Reads the first limit bytes of data from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        // position may equal limit, which means every byte has been read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates operands left to right, so the first byte read becomes the high byte.
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24
                | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF);
    }

    public long readLong() {
        // Masking stops a negative int from sign-extending into the high half; the low half
        // 0xFFFFFFFF stays 0x00000000FFFFFFFF.
        long high = readInt() & 0xFFFFFFFFL;
        long low = readInt() & 0xFFFFFFFFL;
        return (high << 32) | low;
    }

    /** Same as {@link #readUnsignedInt()}. */
    public int readUnsignedIntToInt() {
        return readUnsignedInt();
    }

    /**
     * Reads a NUL-terminated UTF-8 string and steps past the NUL; null when no bytes are left.
     * Without a NUL, the rest of the data is the string.
     */
    public String readString() {
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String text = new String(data, position, end - position, java.nio.charset.StandardCharsets.UTF_8);
        // Steps past the NUL only when one was found before limit.
        position = end < limit ? end + 1 : end;
        return text;
    }

    /** Reads an unsigned 32-bit value that must fit in an int; throws otherwise. */
    public int readUnsignedInt() {
        int value = readInt();
        // For example, the bytes 80 00 00 00 read as a negative int and throw.
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
