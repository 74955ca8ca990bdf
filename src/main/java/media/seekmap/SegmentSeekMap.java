/*
 * Seek map over two ByteVector lists of positions and times. The constructor seeds them with one
 * pair: position 0 and the given first time. getPositionUs floor-searches the times and returns
 * the matching position. getSeekPoints floor-searches the positions and returns that entry, plus
 * the next one when the target lies between entries.
 */
package media.seekmap;

import container.ByteVector;
import seek.BetPanel;
import seek.IssueRefreshListener;
import util.Util;

public final class SegmentSeekMap implements SeekMap {
    public long startTimeUs;
    public final long durationUs;
    public final ByteVector positions;
    public final ByteVector timesUs;

    public SegmentSeekMap(long startTimeUs, long firstTimeUs, long durationUs) {
        // Both vectors start with capacity 6 and one entry each, so the floor lookups have an
        // index 0 from construction.
        int initialCapacity = 6;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.positions = new ByteVector(initialCapacity);
        this.timesUs = new ByteVector(initialCapacity);
        this.positions.add(0L);
        this.timesUs.add(firstTimeUs);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getPositionUs(long positionUs) {
        ByteVector timesVector = this.timesUs;
        ByteVector positionsVector = this.positions;
        // Takes the last entry whose time is at or below positionUs. For example, times {1000,
        // 5000} with positions {0, 40} and positionUs 3000 give index 0, so the result is position
        // 0.
        int indexOfEarlierOrEqualSynchronizationSample = Util.floorIndex(timesVector, positionUs);
        return positionsVector.get(indexOfEarlierOrEqualSynchronizationSample);
    }

    // True when the value lies less than 100000 past the last recorded entry.
    public final boolean isNearEnd(long time) {
        // The last entry is taken from positions, not times.
        ByteVector longArray = this.positions;
        return time - longArray.get(longArray.size - 1) < 100000L;
    }

    @Override
    public final long getStartTimeUs() {
        return this.startTimeUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final BetPanel getSeekPoints(long timeUs) {
        ByteVector longArray = this.timesUs;
        ByteVector longArray2 = this.positions;
        long position;
        // This lookup searches positions, not times as getPositionUs does.
        int i = Util.floorIndex(longArray2, timeUs);
        IssueRefreshListener p0 = new IssueRefreshListener(position = longArray2.get(i), longArray.get(i));
        // A single point is returned when timeUs equals an entry or the floor is the last entry,
        // because there is no next entry. Otherwise the second point is entry i+1. For example,
        // positions {0, 40, 80} with timeUs 50 give points at 40 and 80.
        return (position == timeUs || i == longArray2.size - 1) ? new BetPanel(p0, p0) : new BetPanel(p0, new IssueRefreshListener(longArray2.get(i + 1), longArray.get(i + 1)));
    }
}
