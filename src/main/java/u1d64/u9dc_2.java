package u1d64;

/**
 * A player error event: the error that stopped or threatens playback.
 */
public final class u9dc_2 {
    public final com.google.android.exoplayer2.PlaybackException error;

    public u9dc_2(com.google.android.exoplayer2.PlaybackException error) {
        this.error = error;
    }
}
