package app.media;

import com.google.android.exoplayer2.RendererCapabilities;

/** Renderer capability values, as ExoPlayer packs them. */
public final class LineJoiner {
    private LineJoiner() {
    }

    /** Packs format, adaptive and tunneling support into one capabilities value. */
    public static int formatSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        // ExoPlayer packs the three into one int; pass ExoPlayer's own support constants.
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport);
    }
}
