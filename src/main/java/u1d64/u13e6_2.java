package u1d64;

/**
 * A playback position (item and time) before or after a discontinuity.
 */
public final class u13e6_2 {
    public final com.google.android.exoplayer2.Player.PositionInfo position;

    public u13e6_2(com.google.android.exoplayer2.Player.PositionInfo position) {
        this.position = position;
    }
}
