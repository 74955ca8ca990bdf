package app.pool;

import app.buffer.BettingCountdownTimer;

/**
 * Input of TaskScheduler (the app's copy of ExoPlayer's CEA input buffer): ordered by time, then
 * by the order it was queued in; end-of-stream inputs (flag 4) go last.
 */
public final class EngineCallback extends BettingCountdownTimer implements Comparable<EngineCallback> {
    /** Order in which the input was queued; breaks ties between equal times. */
    public long sequence;

    @Override
    public int compareTo(EngineCallback other) {
        // End-of-stream inputs sort after every other input, whatever their time, so they are
        // taken last.
        boolean end = hasFlag(4);
        if (end != other.hasFlag(4)) {
            return end ? 1 : -1;
        }
        // Earlier time first; equal times fall back to queue order.
        long delta = time - other.time;
        if (delta == 0) {
            delta = sequence - other.sequence;
            if (delta == 0) {
                return 0;
            }
        }
        // Maps the sign of the long difference to 1 or -1, because casting the difference to int
        // could lose its sign.
        return delta > 0 ? 1 : -1;
    }
}
