package u1d64;

/**
 * The set of events the player reported in one batch.
 */
public final class u3771_2 {
    public final com.google.android.exoplayer2.Player.Events events;

    public u3771_2(com.google.android.exoplayer2.Player.Events events) {
        this.events = events;
    }
}
