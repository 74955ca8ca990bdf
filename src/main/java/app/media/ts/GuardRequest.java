package app.media.ts;

import app.media.util.ByteReader;
import app.media.util.TimestampAdjuster;
import extractor.TrackOutputProvider;

/**
 * Reads the program map table of one PID: once the table for its program has arrived, the
 * extractor awaits one table fewer and (outside HLS mode) this reader is removed.
 */
public final class GuardRequest implements SectionConsumer {
    public final TsExtractor extractor;
    public final int pid;
    /**
     * Stays -1 until a PMT section has been read.
     */
    public int programNumber = -1;

    public GuardRequest(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, TrackOutputProvider extractorOutput, TrackIdGenerator idGenerator) {
        // The table carries everything this reader needs; nothing to set up.
    }

    @Override
    public void parseSection(ByteReader section) {
        int tableId = section.readUnsignedByte();
        // Only PMT sections (table id 2) are read.
        if (tableId != 2) {
            return;
        }
        // section_syntax_indicator, reserved and section_length.
        section.skipBytes(2);
        programNumber = section.readUnsignedShort();
        // In HLS mode the reader stays registered and the pending count is kept, so later PMT
        // sections are read too.
        if (extractor.mode != TsExtractor.MODE_HLS) {
            extractor.readers.remove(pid);
            // Single-PMT mode ends the wait after one table. Otherwise the count drops by one, for
            // example 3 becomes 2.
            extractor.pendingTables = extractor.mode == TsExtractor.MODE_SINGLE_PMT ? 0 : extractor.pendingTables - 1;
            // Uses <= 0 rather than == 0, so a count pushed below zero still ends the tracks.
            if (extractor.pendingTables <= 0) {
                extractor.tracksEnded = true;
            }
        }
    }
}
