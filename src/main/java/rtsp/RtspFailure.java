package rtsp;

import java.io.IOException;

/** An RTSP request that failed: a non-success status or a response that could not be parsed. */
public final class RtspFailure extends IOException {
    public RtspFailure(String message) {
        super(message);
    }

    public RtspFailure(Throwable cause) {
        super(cause);
    }

    public RtspFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
