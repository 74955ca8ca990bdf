package media.seekmap;

import seek.BetPanel;

/**
 * Maps between playback times and byte positions of a stream, for seeking.
 */
public interface SeekMap {

    /** Duration of the stream in microseconds, or a negative value when unknown. */
    long getDurationUs();

    /** Byte position to read from for timeUs. */
    long getPositionUs(long timeUs);

    /** Time of the first sample, in microseconds. */
    long getStartTimeUs();

    /**
     * When false, BaseSeekMap answers every requested time with its single start point.
     */
    boolean isSeekable();

    /** The seek points on either side of timeUs (one point twice when exact). */
    BetPanel getSeekPoints(long timeUs);
}
