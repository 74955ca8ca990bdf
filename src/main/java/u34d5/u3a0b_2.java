package u34d5;

/**
 * Player event value (the media metadata of the current item). Only passed to player-listener callbacks (see u1d64.u3614_2), which
 * the app leaves empty; it carries nothing the app reads.
 */
public final class u3a0b_2 {
}
