package app.media.util;

/**
 * Turns 33-bit MPEG-2 TS timestamps (90 kHz, wrapping) into stream times in microseconds that
 * start at firstSampleTimestampUs and keep growing across wraparounds.
 */
public final class TimestampAdjuster {
    /** Marks an unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;
    /**
     * 2^33 (8589934592), one past the largest 33-bit timestamp.
     */
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public final long firstSampleTimestampUs;
    private long timestampOffsetUs = TIME_UNSET;
    private long lastUnadjustedTimestampUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /**
     * Adjusts a 90 kHz timestamp: it is first unwrapped to the value closest to the last one seen,
     * then shifted so the first timestamp maps to firstSampleTimestampUs. TIME_UNSET passes
     * through.
     */
    public synchronized long adjust(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = usToPts(lastUnadjustedTimestampUs);
            // Number of 2^33 wraps nearest the last timestamp, rounded half up.
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            // Takes whichever candidate lies nearer the last timestamp. Example: last pts is 2^33
            // - 90000 and the new pts is 90000. The wrap count is 1, so the candidates are 90000
            // and 2^33 + 90000; the second is 180000 ticks away and is chosen.
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
                    ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = ptsToUs(pts90Khz);
        if (timestampOffsetUs == TIME_UNSET) {
            // Only the first timestamp sets the offset, so it maps to firstSampleTimestampUs.
            // Example: first 0 and pts 900000 give 10000000 us, offset -10000000, result 0.
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        // The raw time is stored, not the shifted one, so unwrapping stays in 90 kHz terms.
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    /** The offset added to timestamps, TIME_UNSET until the first timestamp has been seen. */
    public synchronized long getBaseTs() {
        return timestampOffsetUs;
    }

    /** Sets the offset from a first timestamp in microseconds (as {@link #adjust} would). */
    public synchronized void seek(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return;
        }
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        // No unwrapping happens here; later adjust calls unwrap relative to this time.
        lastUnadjustedTimestampUs = timeUs;
    }

    public static long ptsToUs(long pts) {
        // 90000 ticks make one second. Division truncates: pts 1 gives 11 us and usToPts(11) gives
        // 0, a loss of at most one tick.
        return (pts * 1000000L) / 90000L;
    }

    public static long usToPts(long us) {
        return (us * 90000L) / 1000000L;
    }
}
