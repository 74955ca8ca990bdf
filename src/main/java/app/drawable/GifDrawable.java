package app.drawable;

import app.anim.AnimatedDrawable;
import app.anim.FrameState;

/**
 * An animated GIF: an {@link AnimatedDrawable} whose state ({@link #gifState}) also keeps the
 * encoded GIF ({@link FrameState#source}, a {@link BufferHolder}) for writing it to the cache.
 */
public class GifDrawable extends AnimatedDrawable {
    public final Holder gifState;

    public GifDrawable(FrameState state, BufferHolder source) {
        super(state);
        // The encoded bytes go on the shared state, so anything holding that state can write the
        // GIF out.
        state.source = source;
        this.gifState = this.holder;
    }
}
