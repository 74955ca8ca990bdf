package app.media.seek;

/**
 * Result of one step of a binary search for a seek position. type 0 means the target was found
 * at bytePosition; -1 the target lies before the searched range (timeUs/bytePosition give the
 * new upper bound); -2 it lies after it (new lower bound); -3 nothing was found.
 */
public final class SearchResult {
    /**
     * Equals Long.MIN_VALUE + 1.
     */
    public static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Shared "nothing found" result with type -3 and bytePosition -1.
     */
    public static final SearchResult NONE = new SearchResult(TIME_UNSET, -1L, -3);

    public final long timeUs;
    public final long bytePosition;
    public final int type;

    public SearchResult(long timeUs, long bytePosition, int type) {
        this.timeUs = timeUs;
        this.bytePosition = bytePosition;
        this.type = type;
    }

    /** The target was found at bytePosition. */
    public static SearchResult found(long bytePosition) {
        // No time goes with a found position, so timeUs is unset.
        return new SearchResult(TIME_UNSET, bytePosition, 0);
    }
}
