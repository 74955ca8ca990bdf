/*
 * Seek map with no known duration: getDurationUs returns -1 and getPositionUs maps every time to
 * 0.
 */
package media.seekmap;

import media.seekmap.BaseSeekMap;

public final class UnseekableSeekMap extends BaseSeekMap implements SeekMap {
    public UnseekableSeekMap() {
        // -9223372036854775807L marks an unset time
        super(-9223372036854775807L);
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final long getPositionUs(long time) {
        return 0L;
    }
}
