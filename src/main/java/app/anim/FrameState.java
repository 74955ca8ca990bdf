package app.anim;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import app.media.BitmapPool;

/**
 * The frame loading state of an animated image: its decoder, the bitmap of the first frame, the
 * frame loads in flight (next, current and pending), the callbacks waiting for frames, and where
 * frames and bitmaps come from and go back to. {@link #extraSize} is the memory it holds beyond the
 * decoder's buffers.
 */
public class FrameState {
    public final Object decoder;
    /** The encoded image the frames are decoded from (a {@code app.drawable.BufferHolder}). */
    public Object source;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final List<Object> pending = new ArrayList<>();
    public Bitmap bitmap;
    public int extraSize;
    public boolean loading;
    /** Set once every request, bitmap and buffer has been handed back; no frame loads after. */
    public boolean released;
    public FrameRequest nextRequest;
    public FrameRequest currentRequest;
    public FrameRequest pendingRequest;

    public FrameState(Object decoder, RequestManager requestManager, BitmapPool bitmapPool, Bitmap firstFrame) {
        this.decoder = decoder;
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
        // firstFrame may be null. Then currentFrame returns null until a frame loads, and the
        // drawable has no intrinsic size.
        this.bitmap = firstFrame;
        if (firstFrame != null) {
            // The first frame counts toward extraSize: a 100x100 ARGB_8888 bitmap adds 40000
            // bytes.
            this.extraSize = firstFrame.getAllocationByteCount();
        }
    }

    /** The frame to draw now: the current frame's bitmap, else the first frame. */
    public Bitmap currentFrame() {
        Bitmap frame = this.currentRequest == null ? null : this.currentRequest.getResource();
        // While the current request is loading or cleared, this falls back to the first frame, so
        // a set first frame keeps something drawn.
        return frame != null ? frame : this.bitmap;
    }
}
