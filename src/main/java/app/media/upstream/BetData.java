package app.media.upstream;

import android.net.Uri;

import java.io.IOException;

/** Parses what is loaded from a uri (a manifest or playlist) into its object. */
public interface BetData {
    /**
     * The result type depends on the implementation. IOException from input, or from unreadable
     * data, reaches the caller.
     */
    Object resolveUri(Uri uri, DataReader input) throws IOException;
}
