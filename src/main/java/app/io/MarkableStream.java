package app.io;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import app.media.ByteArrayPool;

/**
 * Buffers a stream that cannot mark, so it can be rewound to a mark; the buffer comes from, and
 * goes back to, the array pool.
 */
public final class MarkableStream extends RecyclableBufferedInputStream {
    public MarkableStream(InputStream in, ByteArrayPool pool) {
        // Reads go through a pooled buffer, so mark and reset work on streams that lack them.
        super(in, pool);
    }
}
