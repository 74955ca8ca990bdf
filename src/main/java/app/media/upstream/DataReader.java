package app.media.upstream;

import java.io.IOException;

/** Reads bytes from a source; returns the count read, or -1 at the end of input. */
public interface DataReader {
    /**
     * A call may return fewer than length bytes, so callers loop until they have enough or get -1.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
