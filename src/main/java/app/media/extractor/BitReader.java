package app.media.extractor;

/**
 * Reads values of any bit width, most significant bit first, from a byte array.
 */
public final class BitReader {
    /**
     * data and byteLimit are public and can be replaced. readBits never checks byteLimit, so
     * callers must keep their reads inside it.
     */
    public byte[] data;
    public int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Same as {@link #BitReader(byte[], int)}, with the limit first (the form the table parsers use). */
    public BitReader(int limit, byte[] data) {
        this(data, limit);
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
        // Example: position 13 gives byte 1, bit 5.
        byteOffset = position / 8;
        bitOffset = position - (byteOffset * 8);
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        // Carries a bit offset past 7 into the next byte. Example: offset 6 plus 3 bits gives 9,
        // so the reader moves one byte on and sits at bit 1.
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
        // Example: at bit 4, reading 12 bits sets bitOffset to 16. The loop takes the first byte
        // shifted by 8, the next line takes the whole second byte, and the mask keeps 12 bits.
        bitOffset += numBits;
        // The test is > 8 rather than >= 8: a read ending on a byte boundary takes its last byte
        // on the next line, and the check further down then moves on one byte.
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        returnValue |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        // Clears bits of the first byte that lie before the read. For numBits 32 the shift is 0
        // and every bit is kept.
        returnValue &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        return returnValue;
    }

    /** The current position in bits from the start of data. */
    public int getBitPosition() {
        return byteOffset * 8 + bitOffset;
    }

    /** Moves to a bit position from the start of data. */
    public void setBitPosition(int position) {
        setPosition(position);
    }

    /** Skips whole bytes; the reader must be byte aligned. */
    public void skipBytes(int length) {
        // Whole-byte moves are only allowed on a byte boundary, so partial bits are never silently
        // skipped.
        if (bitOffset != 0) {
            throw new IllegalStateException("not byte aligned");
        }
        byteOffset += length;
    }

    /** Copies length bytes into buffer from index 0; the reader must be byte aligned. */
    public void readBytes(byte[] buffer, int length) {
        if (bitOffset != 0) {
            throw new IllegalStateException("not byte aligned");
        }
        System.arraycopy(data, byteOffset, buffer, 0, length);
        byteOffset += length;
    }
}
