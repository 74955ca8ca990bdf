package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import player.ParsingException;

/** The play range of a session ("npt=start-end", in seconds), kept in milliseconds. */
public final class SessionTiming {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** From the start, with no known end (a live stream). */
    public static final SessionTiming DEFAULT = new SessionTiming(0, TIME_UNSET);
    private static final Pattern NPT_RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startTimeMs;
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public boolean isLive() {
        return stopTimeMs == TIME_UNSET;
    }

    public long getDurationMs() {
        return stopTimeMs - startTimeMs;
    }

    public static SessionTiming parse(String range) throws ParsingException {
        Matcher matcher = NPT_RANGE.matcher(range);
        if (!matcher.matches()) {
            throw ParsingException.malformed(range, null);
        }
        String start = matcher.group(1);
        long startMs = "now".equals(start) ? 0 : (long) (Float.parseFloat(start) * 1000);
        String stop = matcher.group(2);
        long stopMs = TIME_UNSET;
        if (stop != null) {
            try {
                stopMs = (long) (Float.parseFloat(stop) * 1000);
            } catch (NumberFormatException e) {
                throw ParsingException.malformed(stop, e);
            }
            if (stopMs < startMs) {
                throw ParsingException.malformed("Range end before start: " + range, null);
            }
        }
        return new SessionTiming(startMs, stopMs);
    }
}
