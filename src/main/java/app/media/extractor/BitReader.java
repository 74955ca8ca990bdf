package app.media.extractor;

/**
 * Reads values of any bit width, most significant bit first, from a byte array.
 */
public final class BitReader {
    public byte[] data;
    public int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** An empty reader; {@link #reset(int, byte[])} gives it data. */
    public BitReader() {
        this(new byte[0], 0);
    }

    /** Reads {@code data[0, limit)} from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
        this.byteOffset = 0;
        this.bitOffset = 0;
    }

    /** Moves to a bit position from the start of data. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - (byteOffset * 8);
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
    }

    /** Reads numBits (up to 32) as an unsigned value. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int returnValue = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        returnValue |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        returnValue &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        return returnValue;
    }
}
