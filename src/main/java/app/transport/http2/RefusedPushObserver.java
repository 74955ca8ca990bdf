package app.transport.http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

/** Closes every stream it is given with {@link ErrorCode#REFUSED_STREAM}. */
public final class RefusedPushObserver extends Http2Connection.Listener {
    /**
     * Every refused stream is closed with the same code; the second argument is always null.
     */
    @Override public final void onStream(Http2Stream stream) throws IOException {
    stream.close(ErrorCode.REFUSED_STREAM, null);
  }
}
