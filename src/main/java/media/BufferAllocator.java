package media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * The player's buffer allocator: default-size segments, trimmed when the player resets.
 */
public final class BufferAllocator {
    /**
     * True makes the allocator free its memory whenever the player resets it.
     */
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);

}
