package app.trace;

import java.util.LinkedHashMap;
import java.util.Map;

/** A stored trace upload: when it was made, its body and the HTTP headers to send it with. */
public final class TracePayload {
    public final long timestamp;
    public final byte[] body;
    public final Map<String, String> headers;

    public TracePayload(long timestamp, byte[] body, LinkedHashMap headers) {
        this.timestamp = timestamp;
        this.body = body;
        // The map and the array are kept, not copied, so later changes to them show here.
        this.headers = headers;
    }
}
