package app.buffer;

import java.nio.ByteBuffer;

/** An input buffer of a subtitle decoder: sample bytes, sample time and buffer flags. */
public class BettingCountdownTimer {
    /** Set on a sample that is decoded only to keep state and whose output is not shown. */
    public static final int FLAG_DECODE_ONLY = 0x80000000;
    /** Set on the end-of-stream buffer. */
    public static final int FLAG_END_OF_STREAM = 4;

    public int flags;
    /** Sample time in microseconds. */
    public long time;
    public long subsampleOffsetUs;
    public ByteBuffer data;

    public final boolean hasFlag(int flag) {
        // Every bit of flag must be set, so a combined mask is true only when all its bits are on.
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final void clearFlag(int flag) {
        flags &= ~flag;
    }

    /** True for decode-only samples, which a decoder may drop. */
    public final boolean shouldDiscard() {
        return hasFlag(FLAG_DECODE_ONLY);
    }

    /** Makes sure data can take length more bytes, keeping what it holds. */
    public void ensureSpaceForWrite(int length) {
        // With no buffer yet, exactly length bytes are allocated.
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        int position = data.position();
        if (data.capacity() - position >= length) {
            return;
        }
        // Grows to exactly what is needed: 10 bytes written plus 20 more gives capacity 30.
        ByteBuffer bigger = ByteBuffer.allocate(position + length);
        // flip limits the copy to the bytes written. After put, the new buffer's position is where
        // the old one's was.
        data.flip();
        bigger.put(data);
        data = bigger;
    }

    public void clear() {
        flags = 0;
        time = 0;
        subsampleOffsetUs = 0;
        if (data != null) {
            // The buffer is kept for reuse. ByteBuffer.clear resets position and limit but does
            // not zero the bytes.
            data.clear();
        }
    }
}
