package source;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Preparation state of a media period read progressively from one stream: the seek map and
 * duration the extractor found, whether the stream is live, and whether the period has reported
 * itself prepared.
 */
public final class ProgressivePeriod {
    /** Data type of a live stream and of ordinary media. */
    public static final int DATA_TYPE_MEDIA = 1;
    public static final int DATA_TYPE_MEDIA_PROGRESSIVE_LIVE = 7;

    /** Told about the duration, seekability and liveness of the source. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    /** Told once, when the period is prepared. */
    public interface Callback {
        void onPrepared(ProgressivePeriod period);
    }

    public final Listener listener;
    public Callback callback;
    /** Shoutcast (ICY) headers of the stream, or null; a stream with them cannot seek. */
    public Object icyHeaders;
    public SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean isLengthKnown;
    public boolean isLive;
    public int dataType = DATA_TYPE_MEDIA;
    public boolean prepared;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    /** Reports the period prepared once its seek map is known and someone is waiting for it. */
    public void maybeFinishPrepare() {
        if (prepared || seekMap == null || callback == null) {
            return;
        }
        prepared = true;
        callback.onPrepared(this);
    }
}
