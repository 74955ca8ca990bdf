package app.pool;

/**
 * An item with the time (in microseconds) it belongs to; OrderedComparator kind 7 sorts these by
 * time.
 */
public final class TimedRecord {
    public final long time;
    public final Object item;

    /**
     * Time is in microseconds; item is stored as given and may be any object.
     */
    public TimedRecord(long time, Object item) {
        this.time = time;
        this.item = item;
    }
}
