package app.media.ts;

import app.media.util.ByteReader;

/**
 * Reads the system clock reference of an MPEG program stream pack header.
 */
public final class PackReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    private PackReader() {
    }

    /**
     * Reads the 33-bit SCR base (90 kHz) from the pack header at the buffer's position, leaving
     * the position unchanged. Returns TIME_UNSET when fewer than 9 bytes are left or the marker
     * bits are wrong.
     */
    public static long readScr(ByteReader buffer) {
        int start = buffer.position;
        // The pack header fields read here need 9 bytes.
        if (buffer.limit - start < 9) {
            return TIME_UNSET;
        }
        byte[] scrBytes = new byte[9];
        buffer.readBytes(scrBytes, 0, 9);
        // readBytes advanced the position; restoring it leaves the header for the caller.
        buffer.setPosition(start);
        // Checks the '01' prefix and the marker bits of the pack header. Any mismatch means this
        // is not an SCR.
        if ((scrBytes[0] & 0xC4) != 0x44 || (scrBytes[2] & 0x04) != 0x04
                || (scrBytes[4] & 0x04) != 0x04 || (scrBytes[5] & 0x01) != 0x01
                || (scrBytes[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        // Builds the 33 bits in pieces: 3 bits shifted by 30, 2 by 28, 8 by 20, 5 by 15, 2 by 13,
        // 8 by 5, and the last 5 bits.
        return (((long) scrBytes[0] & 0b00111000) >> 3) << 30
                | ((long) scrBytes[0] & 0b00000011) << 28
                | ((long) scrBytes[1] & 0xFF) << 20
                | (((long) scrBytes[2] & 0b11111000) >> 3) << 15
                | ((long) scrBytes[2] & 0b00000011) << 13
                | ((long) scrBytes[3] & 0xFF) << 5
                | ((long) scrBytes[4] & 0b11111000) >> 3;
    }
}
