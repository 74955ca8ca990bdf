package app.decoder;

import java.nio.ByteBuffer;

/**
 * A buffer a renderer reads one sample into: the sample bytes, optional supplemental bytes, the
 * sample time, buffer flags and crypto info. The replacement mode says whether data may be
 * replaced by a bigger buffer (1 normal, 2 direct) or not (0).
 */
public class DecoderInputBuffer {
    public static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

    /** Flag of the end-of-stream buffer. */
    public static final int FLAG_END_OF_STREAM = 4;
    /** Flag of a sample that is decoded but not shown. */
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    public final CryptoData cryptoInfo = new CryptoData();
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public long timeUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean getFlag(int flag) {
        // Every bit of flag must be set. A mask of several flags is true only when all of them are
        // present.
        return (flags & flag) == flag;
    }

    public final boolean isFlagSet(int flag) {
        return getFlag(flag);
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isDecodeOnly() {
        return getFlag(FLAG_DECODE_ONLY);
    }

    public final boolean isEndOfStream() {
        return getFlag(FLAG_END_OF_STREAM);
    }

    /** Makes room for length more bytes after the current position, keeping what data holds. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = createReplacementBuffer(length);
            return;
        }
        // Example: capacity 100, position 80 and length 30 need 110, so a new buffer of exactly
        // 110 bytes is made.
        int capacity = data.capacity();
        int position = data.position();
        int required = position + length;
        if (capacity >= required) {
            return;
        }
        ByteBuffer newData = createReplacementBuffer(required);
        // A freshly allocated buffer is big-endian, so the old byte order is copied over.
        newData.order(data.order());
        // At position 0 nothing has been written yet, so there is nothing to copy.
        if (position > 0) {
            // flip sets the limit to the old position, so put copies exactly the written bytes and
            // leaves newData positioned after them.
            data.flip();
            newData.put(data);
        }
        data = newData;
    }

    private ByteBuffer createReplacementBuffer(int requiredCapacity) {
        if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
            return ByteBuffer.allocate(requiredCapacity);
        } else if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        // In disabled mode a buffer that is too small is an error, not a reallocation.
        int currentCapacity = data == null ? 0 : data.capacity();
        throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }

    /** Makes the written bytes readable: limit at the end of the data, position at 0. */
    public final void flip() {
        if (data != null) {
            data.flip();
        }
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    public void clear() {
        // Resets position and limit but keeps the capacity for reuse. cryptoInfo is left as it
        // was.
        flags = 0;
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }
}
