package player;

/**
 * A playback info change sent from the playback thread, with how many operations it acknowledges
 * and why the position or play-when-ready changed.
 */
public final class PlaybackInfoUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * Adds rather than sets, so acknowledgements from several operations merged into one update
     * are all counted.
     */
    public void incrementPendingOperationAcks(int operationAcks) {
        this.operationAcks += operationAcks;
    }

    public void setPlaybackInfo(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * A later call replaces the earlier reason; the flag stays set once raised.
     */
    public void setPositionDiscontinuity(int discontinuityReason) {
        this.positionDiscontinuity = true;
        this.discontinuityReason = discontinuityReason;
    }

    public void setPlayWhenReadyChangeReason(int reason) {
        this.hasPlayWhenReadyChangeReason = true;
        this.playWhenReadyChangeReason = reason;
    }
}
