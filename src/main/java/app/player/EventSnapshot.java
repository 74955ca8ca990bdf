package app.player;

/** When an analytics event happened: wall-clock time and the playback position at that moment. */
public final class EventSnapshot {
    /**
     * Filled from elapsedRealtime, in milliseconds since boot.
     */
    public final long realtimeMs;
    /**
     * Index of the player's current media item when the snapshot was taken.
     */
    public final int windowIndex;
    public final long currentPlaybackPositionMs;

    public EventSnapshot(long realtimeMs, int windowIndex, long currentPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
    }
}
