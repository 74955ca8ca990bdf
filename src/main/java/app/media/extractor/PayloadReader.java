package app.media.extractor;

import app.media.ts.TrackIdGenerator;
import app.media.util.TimestampAdjuster;
import extractor.TrackOutputProvider;

/** A transport stream payload reader: set up with the stream's outputs before data arrives. */
public interface PayloadReader {
    /**
     * Called before any payload is consumed. No track ids are handed out until the id generator's
     * nextId has been called.
     */
    void init(TimestampAdjuster timestampAdjuster, TrackOutputProvider extractorOutput, TrackIdGenerator idGenerator);
}
