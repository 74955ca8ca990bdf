package app.drawable;

import java.nio.ByteBuffer;

/**
 * The encoded bytes of an animated image, kept so that it can be written to the cache as it came.
 */
public final class BufferHolder {
    public final ByteBuffer data;

    public BufferHolder(ByteBuffer data) {
        // Stored as given. Reading it moves the position that the caller shares.
        this.data = data;
    }
}
