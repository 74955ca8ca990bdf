package app.media;

import android.graphics.Bitmap;

/** Glide's bitmap pool, with release as the name for giving a bitmap back. */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    /** Gives a bitmap back to the pool for reuse (or recycles it when the pool is full). */
    default void release(Bitmap bitmap) {
        // Just calls put, so release and put behave the same for implementers.
        put(bitmap);
    }
}
