package app.media.ts;

/** Hands out track ids (and "program/id" format ids) for the tracks of one program. */
public final class TrackIdGenerator {
    /**
     * Marks "unset". A real program number or track id equal to Integer.MIN_VALUE would be read as
     * unset.
     */
    private static final int ID_UNSET = Integer.MIN_VALUE;

    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this(ID_UNSET, firstTrackId, trackIdIncrement);
    }

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        // Example: program 257 gives the prefix "257/", so track 1 gets the format id "257/1".
        // With no program the prefix is empty.
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        // formatId stays empty until nextId is first called.
        this.formatId = "";
    }

    /** Moves to the next id; the first call gives firstTrackId. */
    public void nextId() {
        // Example: first id 1 with increment 8192 gives 1, 8193, 16385 on successive calls.
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = formatIdPrefix + trackId;
    }

    /** Throws when nextId has not been called yet. */
    public void checkInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
