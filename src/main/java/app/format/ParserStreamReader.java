package app.format;

import app.media.format.Ranked;

/**
 * Receives the format (and its DRM session) when a sample stream reads a format instead of a
 * sample. Renderers reuse one holder and {@link #clear()} it before each read.
 */
public final class ParserStreamReader {
    public Ranked format;
    public Object drmSession;

    public void clear() {
        format = null;
        drmSession = null;
    }
}
