package rtsp;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import player.ParsingException;

/** Parses an RTP-Info header: per track its url, first sequence number and RTP timestamp. */
public final class RtpInfoParser {
    /** Where one track starts. */
    public static final class TrackTiming {
        public final long rtpTimestamp;
        public final int sequenceNumber;
        public final Uri uri;

        public TrackTiming(long rtpTimestamp, int sequenceNumber, Uri uri) {
            this.rtpTimestamp = rtpTimestamp;
            this.sequenceNumber = sequenceNumber;
            this.uri = uri;
        }
    }

    private RtpInfoParser() {
    }

    /** Relative urls are resolved against the session uri. */
    public static ImmutableList<TrackTiming> parse(Uri sessionUri, String rtpInfo) throws ParsingException {
        ImmutableList.Builder<TrackTiming> timings = ImmutableList.builder();
        // Tracks are separated by commas and attributes by semicolons, e.g.
        // "url=trackID=1;seq=45102;rtptime=12345678". An empty header yields one empty attribute,
        // which fails below.
        for (String perTrack : rtpInfo.split(",")) {
            long rtpTime = SessionTiming.TIME_UNSET;
            int sequenceNumber = -1;
            Uri uri = null;
            for (String attribute : perTrack.trim().split(";")) {
                // Only the first '=' splits, so a url value such as "trackID=1" keeps its own '='.
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw ParsingException.malformed(attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    switch (name) {
                        case "url":
                            uri = resolve(sessionUri, value);
                            break;
                        case "seq":
                            // A value that is not a number, or is outside the int range, ends up
                            // as a malformed error on that value.
                            sequenceNumber = Integer.parseInt(value);
                            break;
                        case "rtptime":
                            rtpTime = Long.parseLong(value);
                            break;
                        default:
                            // Unknown attribute names reject the whole header.
                            throw ParsingException.malformed(name, null);
                    }
                } catch (NumberFormatException e) {
                    throw ParsingException.malformed(value, e);
                }
            }
            // Each track needs a url with a scheme and at least one of seq or rtptime. The missing
            // one stays -1 or TIME_UNSET.
            if (uri == null || uri.getScheme() == null
                    || (sequenceNumber == -1 && rtpTime == SessionTiming.TIME_UNSET)) {
                throw ParsingException.malformed(perTrack, null);
            }
            timings.add(new TrackTiming(rtpTime, sequenceNumber, uri));
        }
        return timings.build();
    }

    private static Uri resolve(Uri sessionUri, String url) {
        Uri uri = Uri.parse(url);
        if (uri.isAbsolute()) {
            return uri;
        }
        // A relative url is appended to the session uri, with one '/' added when the base does not
        // already end in one.
        String base = sessionUri.toString();
        return Uri.parse(base.endsWith("/") ? base + url : base + "/" + url);
    }
}
