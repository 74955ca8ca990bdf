package app.decode;

import java.nio.ByteBuffer;

/** Input of a metadata decoder: one sample's bytes with its time and offset. */
public class DecodeInput {
    /** The sample's bytes; decoders read from position 0 up to the limit. */
    public ByteBuffer buffer;
    /** Sample time in microseconds. */
    public long length;
    /** Offset of the sample time against the stream time, in microseconds. */
    public long position;

    public DecodeInput() {
    }

    public DecodeInput(ByteBuffer buffer, long length, long position) {
        this.buffer = buffer;
        this.length = length;
        this.position = position;
    }

    /** True when there is no buffer or it holds no bytes, so there is nothing to decode. */
    public boolean isEmpty() {
        // Checks the limit, not the remaining bytes. A buffer already read to its end still counts
        // as not empty.
        return buffer == null || buffer.limit() == 0;
    }
}
