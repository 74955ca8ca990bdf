package app.upstream;

/** A slice of memory for sample data: {@code data[offset, offset + length)}. */
public final class Allocation {
    public final byte[] data;
    public final int offset;

    /**
     * Keeps the array as given; offset is where this slice starts.
     */
    public Allocation(int offset, byte[] data) {
        this.data = data;
        this.offset = offset;
    }
}
