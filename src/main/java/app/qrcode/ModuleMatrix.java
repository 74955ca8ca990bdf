package app.qrcode;

import java.util.Arrays;

/** The modules of a QR code: {@code array[y][x]} is 0 (light), 1 (dark) or -1 (not set yet). */
public final class ModuleMatrix {
    public final byte[][] array;
    public final int width;
    public final int height;

    public ModuleMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        // New arrays start at 0 (light), not -1. Call clear((byte) -1) to mark every module as not
        // set.
        this.array = new byte[height][width];
    }

    public byte get(int x, int y) {
        // The array is row-major, so x picks the column and y the row.
        return array[y][x];
    }

    public void set(int x, int y, int value) {
        array[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        array[y][x] = (byte) (value ? 1 : 0);
    }

    public void clear(byte value) {
        for (byte[] row : array) {
            Arrays.fill(row, value);
        }
    }
}
