package u1d64;

/**
 * The player that reported a batch of events.
 */
public final class u405e {
    public final com.google.android.exoplayer2.Player player;

    public u405e(com.google.android.exoplayer2.Player player) {
        this.player = player;
    }
}
