/*
 * Wraps a decoded Drawable for a cache: type 0 means a plain drawable, and any other type an
 * AnimatedDrawable whose FrameState and FrameDecoder hold frame bitmaps, requests and pooled
 * buffers. getSourceType estimates the bytes held. initialize warms the current bitmap with
 * prepareToDraw. cleanup stops the animation and returns its bitmaps and buffers to their pools.
 * cleanup ends the wrapper's use: it nulls the frame bitmap, decoder buffer and requests that the
 * other methods read.
 */
package image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.anim.AnimatedDrawable;
import app.anim.FrameRequest;
import app.anim.FrameState;
import app.decode.FrameDecoder;
import app.media.BitmapPool;
import app.media.ByteArrayPool;
import app.parser.ParserStreamReader;
import com.bumptech.glide.RequestManager;

public final class DrawableResource extends DrawableWrapper {
    /**
     * Selects the behaviour in every method: 0 for a plain drawable, any other value for an
     * AnimatedDrawable.
     */
    public final int type;
    public DrawableResource(int type, Drawable drawable) {
        super(drawable);
        this.type = type;
    }

    /**
     * For type 0 the size is width × height × 4 bytes, at least 1: 100 × 50 gives 20,000, while an
     * intrinsic width of -1 (no intrinsic size) makes the product negative, and Math.max lifts it
     * to 1.
     */
    @Override
    public final int getSourceType() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            case 0:
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                /* 32 bits per pixel */
                return Math.max(1, width * height * 4);
        }
        // Animated drawable: decoder buffers plus the frame size
        int bufferSize;
        FrameState state = ((AnimatedDrawable) drawable).holder.state;
        FrameDecoder decoder = (FrameDecoder) state.decoder;
        bufferSize = decoder.buffer.limit();
        bufferSize += decoder.dataBuffer.length;
        // Sums the encoded buffer's limit, the data byte array's length, state.extraSize and four
        // bytes per int. For example, a limit of 10,000, 4,096 data bytes, an extra of 0 and 1,024
        // ints give 10,000 + 4,096 + 0 + 4,096 = 18,192.
        return bufferSize + state.extraSize + decoder.intBuffer.length * 4;
    }
    @Override
    public final Class getDataClass() {
        // Type 0 reports the wrapped drawable's runtime class. Case 1 falls through to the same
        // AnimatedDrawable answer as every other type.
        switch (type) {
            case 0: return drawable.getClass();
            case 1:
        }
        return AnimatedDrawable.class;
    }
    @Override
    public final void initialize() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            // Every type other than 1 checks the concrete class, so a BitmapDrawable or
            // AnimatedDrawable gets its bitmap prepared ahead of drawing, and other drawables are
            // left alone.
            default:
                if (drawable instanceof BitmapDrawable)
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                else if (drawable instanceof AnimatedDrawable)
                    ((AnimatedDrawable) drawable).holder.state.bitmap.prepareToDraw();
                break;
            // Type 1 is taken to be animated, so the cast is unchecked and only the current frame
            // bitmap is prepared.
            case 1:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
                FrameState frame = animatedDrawable.holder.state;
                frame.bitmap.prepareToDraw();
                break;
        }
    }
    // Stops the animation and hands its requests, bitmaps and buffers back to their pools
    @Override
    public final void cleanup() {
        // A plain drawable holds no pooled resources, so type 0 releases nothing.
        int type = this.type;
        switch (type) {
            case 0:
                return;
        }
        AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
        animatedDrawable.stop();
        animatedDrawable.recycled = true;
        FrameState frame = animatedDrawable.holder.state;
        frame.pending.clear();
        Bitmap bitmap = frame.bitmap;
        // The frame bitmap goes back to the state's own bitmap pool, and the field is nulled so a
        // second cleanup skips it.
        if (bitmap != null) {
            frame.bitmapPool.release(bitmap);
            frame.bitmap = null;
        }
        frame.loading = false;
        // Each of the three frame requests is cleared through the same RequestManager and then
        // nulled; empty slots are skipped.
        RequestManager manager = frame.requestManager;
        FrameRequest nextRequest = frame.nextRequest;
        if (nextRequest != null) {
            manager.clear(nextRequest);
            frame.nextRequest = null;
        }
        FrameRequest currentRequest = frame.currentRequest;
        if (currentRequest != null) {
            manager.clear(currentRequest);
            frame.currentRequest = null;
        }
        FrameRequest pendingRequest = frame.pendingRequest;
        if (pendingRequest != null) {
            manager.clear(pendingRequest);
            frame.pendingRequest = null;
        }
        FrameDecoder decoder = (FrameDecoder) frame.decoder;
        ParserStreamReader reader = decoder.reader;
        decoder.nextFrame = null;
        // The decoder's data, int and aux arrays return to the ByteArrayPool in the reader's pool
        // field, and only when that pool is set; otherwise nothing is released.
        ByteArrayPool pool;
        byte[] byteBuffer = decoder.dataBuffer;
        if (byteBuffer != null) {
            pool = (ByteArrayPool) reader.pool;
            if (pool != null) {
                pool.release(byteBuffer);
            }
        }
        int[] intBuffer = decoder.intBuffer;
        if (intBuffer != null) {
            pool = (ByteArrayPool) reader.pool;
            if (pool != null) {
                pool.release(intBuffer);
            }
        }
        // The decoder's last bitmap goes to the BitmapPool held in the reader's extra field, not
        // to the frame state's pool used above.
        Bitmap bitmap1 = decoder.lastBitmap;
        if (bitmap1 != null) {
            BitmapPool bitmapPool = (BitmapPool) reader.extra;
            bitmapPool.release(bitmap1);
        }
        // These references are dropped whether or not their objects were pooled.
        decoder.lastBitmap = null;
        decoder.buffer = null;
        decoder.headerData = null;
        byteBuffer = decoder.auxBuffer;
        if (byteBuffer != null) {
            pool = (ByteArrayPool) reader.pool;
            if (pool != null) {
                pool.release(byteBuffer);
            }
        }
        frame.released = true;
    }
}
