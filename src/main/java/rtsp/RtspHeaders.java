package rtsp;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

/** The headers of one RTSP message, by canonical name. */
public final class RtspHeaders {
    private static final String[] KNOWN_NAMES = {
            "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
            "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate",
            "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session",
            "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final ImmutableListMultimap<String, String> values;

    public RtspHeaders(RtspHeadersBuilder builder) {
        this.values = builder.values.build();
    }

    /** The first value of the header, or null when it is absent. */
    public String first(String name) {
        ImmutableList<String> list = values.get(canonicalName(name));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The standard spelling of a header name, matched without regard to case. */
    public static String canonicalName(String name) {
        for (String known : KNOWN_NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
