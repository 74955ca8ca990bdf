package rtsp;

import com.google.common.collect.ImmutableListMultimap;

import java.util.List;

/** Collects RTSP headers, under their canonical names. */
public final class RtspHeadersBuilder {
    public final ImmutableListMultimap.Builder<String, String> values = ImmutableListMultimap.builder();

    public RtspHeadersBuilder() {
    }

    /** Starts the headers of a request or response: CSeq, User-Agent and (when set) Session. */
    public RtspHeadersBuilder(int cseq, String userAgent, String sessionId) {
        add("CSeq", String.valueOf(cseq));
        if (userAgent != null) {
            add("User-Agent", userAgent);
        }
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public RtspHeadersBuilder add(String name, String value) {
        values.put(RtspHeaders.canonicalName(name.trim()), value.trim());
        return this;
    }

    /** Adds "Name: value" lines; lines without a colon are skipped. */
    public RtspHeadersBuilder addLines(List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                add(line.substring(0, colon), line.substring(colon + 1));
            }
        }
        return this;
    }
}
