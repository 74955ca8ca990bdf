package u363f;

/**
 * Player event value (the cues of the current text track). Only passed to player-listener callbacks (see u1d64.u3614_2), which
 * the app leaves empty; it carries nothing the app reads.
 */
public final class u34e5_2 {
}
