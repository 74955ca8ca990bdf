/*
 * Joins the playlist items' timelines into one Timeline. The constructor records, for each item,
 * the global index of its first window and first period as running sums. The base class then uses
 * the child-lookup overrides to map a global index or a uid to an item and back. Counts are fixed
 * when the object is built.
 */
package player;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.HashMap;
import java.util.List;

/** The player's timeline: the timelines of its playlist items, one after another. */
public final class PlaylistTimeline extends AbstractConcatenatedTimeline {
    public final Timeline[] timelines;
    public final Object[] uids;
    private final int windowCount;
    private final int periodCount;
    private final int[] firstPeriodInChildIndices;
    private final int[] firstWindowInChildIndices;
    /**
     * Maps each item uid to its position; when two items share a uid, the later one wins.
     */
    private final HashMap<Object, Integer> childIndexByUid = new HashMap<>();

    /** One timeline and one uid per playlist item, in playlist order. */
    public PlaylistTimeline(List<Timeline> timelines, List<Object> uids, ShuffleOrder shuffleOrder) {
        // The first argument marks the concatenation as not atomic.
        super(false, shuffleOrder);
        // uids is read at the same indexes, so it needs at least as many entries as timelines.
        int count = timelines.size();
        this.timelines = new Timeline[count];
        this.uids = new Object[count];
        this.firstPeriodInChildIndices = new int[count];
        this.firstWindowInChildIndices = new int[count];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < count; i++) {
            Timeline timeline = timelines.get(i);
            this.timelines[i] = timeline;
            this.uids[i] = uids.get(i);
            // Starts are recorded before this item's counts are added: for window counts 1, 0, 2
            // the starts are 0, 1, 1 and windowCount ends at 3.
            firstWindowInChildIndices[i] = windows;
            firstPeriodInChildIndices[i] = periods;
            windows += timeline.getWindowCount();
            periods += timeline.getPeriodCount();
            childIndexByUid.put(this.uids[i], i);
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    @Override
    protected int getChildIndexByPeriodIndex(int periodIndex) {
        return lastIndexAtOrBelow(firstPeriodInChildIndices, periodIndex);
    }

    @Override
    protected int getChildIndexByWindowIndex(int windowIndex) {
        return lastIndexAtOrBelow(firstWindowInChildIndices, windowIndex);
    }

    @Override
    protected int getChildIndexByChildUid(Object childUid) {
        Integer index = childIndexByUid.get(childUid);
        // An unknown uid yields -1 instead of throwing.
        return index == null ? C_INDEX_UNSET : index;
    }

    @Override
    protected Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    @Override
    protected int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodInChildIndices[childIndex];
    }

    @Override
    protected int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowInChildIndices[childIndex];
    }

    @Override
    protected Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    private static final int C_INDEX_UNSET = -1;

    /** Index of the last child starting at or before value (children may be empty). */
    private static int lastIndexAtOrBelow(int[] starts, int value) {
        // Binary search over the non-decreasing starts for the greatest index whose start is at or
        // below value, so an empty item that shares its start with the next item is passed over.
        // For starts 0, 2, 2 (counts 2, 0, 3), value 2 gives 2 and value 1 gives 0.
        int low = 0;
        int high = starts.length - 1;
        int result = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (starts[mid] <= value) {
                result = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        while (result + 1 < starts.length && starts[result + 1] == starts[result] && starts[result + 1] <= value) {
            result++;
        }
        return result;
    }
}
