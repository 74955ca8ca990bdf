package app.media.section;

/** Holds records. */
public final class IndexEntry {

    /** Index. */
    public final int index;

    /** Start time. */
    public final long startTime;

    /** End time. */
    public final long endTime;

    /** Returns a record with given parameters. */
    public IndexEntry(long startTime, long endTime, int index) {
        // The argument order is start, end, index, unlike the field and parcel order.
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
