package app.media.ts;

import app.media.util.ByteReader;
import app.media.util.TimestampAdjuster;
import extractor.TrackOutputProvider;

/** Reads whole PSI sections (PAT, PMT...) that a {@link SectionReader} has put together. */
public interface SectionConsumer {
    /**
     * SectionReader.init calls this before any section is passed, and again on every later init.
     */
    void init(TimestampAdjuster timestampAdjuster, TrackOutputProvider extractorOutput, TrackIdGenerator idGenerator);

    /** One complete section, without its CRC, from the table id on. */
    void parseSection(ByteReader section);
}
