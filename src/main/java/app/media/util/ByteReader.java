package app.media.util;

/**
 * Reads big-endian values from a byte array between a position and a limit.
 */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = new byte[0];
    }

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Makes room for limit bytes (reusing the array when big enough) and rewinds. */
    public void reset(int limit) {
        // A reused array keeps its old bytes past what is written next; only position and limit
        // are reset.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /** Reads from data up to limit, from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        // position may equal limit, which means nothing is left to read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        // Goes through setPosition, so a skip past limit or before 0 throws and leaves position
        // unchanged.
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        // The mask turns a signed byte into 0 to 255, e.g. byte -1 reads as 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: the bytes 0x01 0x02 read as 258.
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
