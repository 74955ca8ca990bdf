package app.nio;

/** The part of a buffer's backing array that holds its data: {@code array[offset, limit)}. */
public final class BufferRange {
    public final byte[] array;
    public final int offset;
    public final int limit;

    /**
     * offset is inclusive and limit exclusive, so 4 and 10 give 6 bytes.
     */
    public BufferRange(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
