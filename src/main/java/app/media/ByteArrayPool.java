package app.media;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's pool of byte and int arrays, with release as the name for giving an array back. */
public interface ByteArrayPool extends ArrayPool {
    /** Gives a byte[] or int[] back to the pool for reuse. */
    default void release(Object array) {
        // Calls put, so release and put always behave the same.
        put(array);
    }
}
