/*
 * Reads EBML-style variable-length integers from an ExtractorInput. The first set bit of the first
 * byte gives the total length: entry i of LENGTH_MASKS marks a length of i + 1 bytes, so 0x80
 * means one byte and 0x01 means eight. readVarint keeps state and length across calls, so if
 * reading the remaining bytes throws, the next call reuses the first byte already read.
 * decodeValue then builds the big-endian value.
 */
package media.matroska;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class VarintReader {

    public static final long[] LENGTH_MASKS = {
            0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L
    };

    public final byte[] buffer;

    public int state;
    public int length;

    public VarintReader() {
        buffer = new byte[8];
    }


    /**
     * For bytes 0x41 0x23 with length 2 and masking on, 0x41 & ~0x40 leaves 0x01, and (0x01 << 8)
     * | 0x23 gives 0x123, which is 291.
     */
    public static long decodeValue(byte[] data, int length, boolean maskLengthBit) {
        long value = data[0] & 0xFFL;
        if (maskLengthBit) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (data[i] & 0xFFL);
        }
        return value;
    }


    public final long readVarint(ExtractorInput input, boolean allowEndOfStream,
                    boolean maskLengthBit, int maxAllowedLength) throws IOException {
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEndOfStream)) {
                return -1L;
            }
            int firstByte = buffer[0] & 0xFF;
            length = -1;
            for (int i = 0; i < LENGTH_MASKS.length; i++) {
                if ((firstByte & LENGTH_MASKS[i]) != 0L) {
                    length = i + 1;
                    break;
                }
            }
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        // Returns -2 and resets state, so the next call takes the following byte as a new first
        // byte; the oversized varint's first byte is already consumed.
        if (length > maxAllowedLength) {
            state = 0;
            return -2L;
        }

        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        state = 0;
        return decodeValue(buffer, length, maskLengthBit);
    }
}
