package rtsp;

import java.util.Collections;
import java.util.Map;

import app.media.format.Ranked;

/**
 * The format of one RTP payload as the session description gives it: the media format, the RTP
 * payload type, the clock rate and the format parameters (fmtp).
 */
public final class RtpPayloadFormat {
    public final int rtpPayloadType;
    public final int clockRate;
    public final Ranked format;
    public final Map<String, String> fmtpParameters;

    public RtpPayloadFormat(Ranked format, int rtpPayloadType, int clockRate, Map<String, String> fmtpParameters) {
        this.rtpPayloadType = rtpPayloadType;
        this.clockRate = clockRate;
        this.format = format;
        // A null map becomes an empty one. Otherwise the given map is wrapped read-only, so the
        // caller's later changes still show through.
        this.fmtpParameters = fmtpParameters == null
                ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(fmtpParameters);
    }
}
