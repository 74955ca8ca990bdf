package app.media.seeker;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

import app.media.seek.SearchResult;

/** Binary-search seeking helper: finds the byte position of a target time in a window of input. */
public interface TimestampSeeker {
    /** Called when a seek has finished, to drop what the search held. */
    void writeTerminator();

    /**
     * The result's type tells the caller to stop or to narrow the searched range (see
     * SearchResult).
     */
    SearchResult readSeekPosition(ExtractorInput input, long targetSampleTimeUs) throws IOException;
}
