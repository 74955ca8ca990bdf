package media.seekmap;

import seek.BetPanel;
import seek.IssueRefreshListener;

/**
 * Base of seek maps for streams that can't be seeked: every time maps to the start position.
 */
public abstract class BaseSeekMap implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public BaseSeekMap(long durationUs) {
        this(durationUs, 0L);
    }

    /**
     * Subclasses still have to supply getPositionUs.
     */
    public BaseSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getStartTimeUs() {
        // Always 0 whatever startPosition is, because startPosition is a byte position.
        return 0L;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    /** The single point (time 0, start position). */
    @Override
    public BetPanel getSeekPoints(long timeUs) {
        // timeUs is ignored, and the same point serves as both sides.
        IssueRefreshListener start = new IssueRefreshListener(0L, startPosition);
        return new BetPanel(start, start);
    }
}
