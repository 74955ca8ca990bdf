package app.parser;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

import app.cache2.CacheEntryProvider;

/**
 * Helper shared by the image decoders. It holds an extra object (an input stream, the parser list
 * or a bitmap pool, depending on the user) and an array pool. Kind 14 reads the EXIF orientation
 * from the stream, rewinding it after each parser.
 */
public final class ParserStreamReader implements ParserCallback {
    public final int kind;
    public final Object extra;
    public final Object pool;

    public ParserStreamReader(int kind, Object extra, Object pool) {
        this.kind = kind;
        this.extra = extra;
        this.pool = pool;
    }

    @Override
    public int parse(ImageHeaderParser parser) throws IOException {
        // Only kind 14 reads a header; other kinds hold a different extra and pool, which the
        // casts below would reject.
        if (kind != 14) {
            throw new IllegalStateException("reader kind " + kind + " reads no header");
        }
        // The stream must be marked before the first parser, because reset returns it to that
        // mark.
        InputStream stream = (InputStream) extra;
        // The reset is in finally, so a parser that throws does not leave the stream advanced.
        try {
            return parser.getOrientation(stream, (ArrayPool) pool);
        } finally {
            // Every parser starts at the marked position.
            stream.reset();
        }
    }

    /**
     * Decodes an animated image with ImageDecoder, scaled to width x height when both are positive,
     * and returns it as a cache entry whose cleanup stops the animation.
     */
    public CacheEntryProvider decodeSource(ImageDecoder.Source source, int width, int height, Object options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            // Both sides must be positive; otherwise the image keeps its own size.
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        // A still image yields a plain drawable, which is rejected as a decode failure.
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        AnimatedImageDrawable drawable = (AnimatedImageDrawable) decoded;
        return new CacheEntryProvider() {
            // A 100 x 50 animation reports 20000; an unknown side (-1) counts as one pixel.
            @Override
            public int getSourceType() {
                // Approximate size in bytes: four bytes per pixel, at least one pixel.
                return Math.max(1, drawable.getIntrinsicWidth()) * Math.max(1, drawable.getIntrinsicHeight()) * 4;
            }

            @Override
            public Class getDataClass() {
                return Drawable.class;
            }

            @Override
            public Object get() {
                return drawable;
            }

            @Override
            public void cleanup() {
                // Stopping and clearing the callbacks leaves nothing drawing frames or calling
                // back after cleanup.
                drawable.stop();
                drawable.clearAnimationCallbacks();
            }
        };
    }
}
