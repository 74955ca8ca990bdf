package u1d64;

/**
 * The media item that playback moved to.
 */
public final class u367c_2 {
    public final com.google.android.exoplayer2.MediaItem mediaItem;

    public u367c_2(com.google.android.exoplayer2.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
