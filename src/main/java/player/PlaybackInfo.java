package player;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/** A snapshot of playback: timeline, playing period, positions, state and play-when-ready. */
public final class PlaybackInfo {
    /**
     * May hold Timeline.EMPTY, as createDummy does; listeners are told of a change by comparing it
     * with equals.
     */
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    /** Position in the period, in microseconds. */
    public final long positionUs;
    /** Where the last discontinuity put the position, in microseconds. */
    public final long discontinuityPositionUs;
    public final int playbackState;
    public final boolean playWhenReady;

    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long positionUs,
            long discontinuityPositionUs, int playbackState, boolean playWhenReady) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }

    /** The info of a player with nothing to play (empty timeline, idle). */
    public static PlaybackInfo createDummy() {
        // A fresh Object as period uid, so this id equals no other period id; 1 is ExoPlayer's
        // idle state.
        return new PlaybackInfo(Timeline.EMPTY, new MediaSource.MediaPeriodId(new Object()), 0, 0, 1, false);
    }
}
