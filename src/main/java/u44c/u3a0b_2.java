package u44c;

/**
 * Player event value (the metadata found in the stream). Only passed to player-listener callbacks (see u1d64.u3614_2), which
 * the app leaves empty; it carries nothing the app reads.
 */
public final class u3a0b_2 {
}
