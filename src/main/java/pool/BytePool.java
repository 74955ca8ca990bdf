package pool;

/**
 * A scratch byte buffer of fixed size, shared by readers that peek a few bytes at a time.
 */
public final class BytePool {
    /**
     * Shared: its contents last only until the next reader writes into it.
     */
    public final byte[] data;

    public BytePool(int size) {
        this.data = new byte[size];
    }
}
