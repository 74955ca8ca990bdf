/*
 * Seek map built from two parallel arrays of times and positions, mapped between each other by
 * linear interpolation in the static interpolate method. getPositionUs looks up a time and
 * interpolates a position. getSeekPoints works the other way: it looks up the positions array and
 * interpolates a value from the times array. Values taken from positions go through msToUs, so
 * they are treated as milliseconds.
 */
package media.seekmap;

import android.util.Pair;

import seek.BetPanel;
import seek.IssueRefreshListener;

import util.Util;

public final class InterpolatingSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] timeUs, long[] positions) {
        this.timesUs = timeUs;
        this.positions = positions;
        // -9223372036854775807L marks an unset duration; fall back to the last entry
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(positions[positions.length - 1]) : durationUs;
    }

    /**
     * Finds the floor index of timeUs with binarySearchFloor, then interpolates toward the next
     * entry. For example, times {0, 100, 200} with values {0, 50, 90} and timeUs 150 give index 1
     * and fraction 0.5. The result is (150, 50 + 20) = (150, 70).
     */
    public static Pair interpolate(long timeUs, long[] sortedTimeUs, long[] correspondingValues) {
        int index = Util.binarySearchFloor(sortedTimeUs, timeUs, true);
        long timeUsAtIndex = sortedTimeUs[index];
        long valueAtIndex = correspondingValues[index];
        int nextIndex = index + 1;
        // If the floor is the last entry there is nothing to interpolate toward. The last entry's
        // own time and value are returned, not the requested time.
        if (nextIndex == sortedTimeUs.length) {
            Pair pairCreate = Pair.create(timeUsAtIndex, valueAtIndex);
            return pairCreate;
        }
        long high = sortedTimeUs[nextIndex];
        double fraction;
        // Equal neighbouring times would divide by zero. A fraction of 0 returns the lower value
        // instead.
        if (high == timeUsAtIndex) {
            fraction = 0.0d;
        } else {
            fraction = ((double) timeUs - timeUsAtIndex) / (high - timeUsAtIndex);
        }
        // The long cast truncates the scaled difference toward zero before the base value is
        // added.
        return Pair.create(timeUs, (long) (fraction * (correspondingValues[nextIndex] - valueAtIndex)) + valueAtIndex);
    }

    @Override
    public final long getStartTimeUs() {
        return Util.msToUs(this.positions[0]);
    }

    @Override
    public final long getPositionUs(long timeUs) {
        return Util.msToUs(((Long) interpolate(timeUs, this.timesUs, this.positions).second).longValue());
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final BetPanel getSeekPoints(long timeUs) {
        // The time is first clamped to [0, durationUs] and converted to milliseconds. The search
        // then runs over positions, with times as the interpolated values.
        Pair<Long, Long> interpolate = interpolate(Util.usToMs(Util.constrainValue(timeUs, 0L, durationUs)), this.positions, this.timesUs);
        long firstUs = Util.msToUs(interpolate.first);
        long longValue = interpolate.second;
        // One point serves as both ends of the returned BetPanel.
        IssueRefreshListener p0 = new IssueRefreshListener(firstUs, longValue);
        IssueRefreshListener p1 = p0;
        return new BetPanel(p0, p1);
    }
}
