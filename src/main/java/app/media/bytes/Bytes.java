package app.media.bytes;

/**
 * Byte array helpers.
 */
public final class Bytes {

    private Bytes() {
    }

    /** The big-endian int in the four bytes of data from position, without moving anything. */
    public static int peekInt(int position, byte[] data) {
        // Needs four bytes from position. Example: 00 00 01 02 gives 258. A first byte of 0x80 or
        // more gives a negative int.
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
