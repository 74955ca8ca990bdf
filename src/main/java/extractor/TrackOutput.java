package extractor;

import app.extractor.TrackCryptoData;
import app.media.format.Ranked;
import util.AtomReader;

/**
 * Receives one track's output from an extractor or payload reader: its format, then sample data
 * followed by each sample's metadata.
 */
public interface TrackOutput {

    /** The track's format; called before any sample. */
    void format(Ranked format);

    /** Appends length bytes read from data to the current sample. */
    void sampleData(int length, AtomReader data);

    /**
     * Ends a sample: its time, flags, size, the offset of its end from the end of the appended
     * data, and its encryption data (null when clear).
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, TrackCryptoData cryptoData);
}
