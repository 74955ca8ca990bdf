package extractor;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A seek map for a stream that can't be seeked, with a known or unset duration.
 */
public final class UnseekableMap extends SeekMap.Unseekable {

    /**
     * durationUs passes straight to SeekMap.Unseekable; C.TIME_UNSET stands for an unknown
     * duration.
     */
    public UnseekableMap(long durationUs) {
        super(durationUs);
    }
}
