package app.media.section;

/** Holds record entry. */
public final class RecordEntry {

    /** Index. */
    public final int index;

    /** Time of this entry. */
    public final long time;

    /** Instantiates RecordEntry objects. */
    public RecordEntry(int index, long time) {
        // The index comes first here, unlike IndexEntry, whose constructor takes it last.
        this.index = index;
        this.time = time;
    }
}
