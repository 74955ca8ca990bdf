package app.pool;

import app.ranking.Ranked;

/**
 * An item kept with the ranked record it was made from; OrderedComparator kind 6 sorts these by
 * the record's priority (lower first).
 */
public final class WrappedRecord {
    public final Ranked record;
    public final Object item;

    /**
     * Only the record's priority decides the order under kind 6; item is carried along unchanged.
     */
    public WrappedRecord(Ranked record, Object item) {
        this.record = record;
        this.item = item;
    }
}
