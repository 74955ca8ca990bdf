package u4058;

/**
 * Player event value (the size of the rendered video). Only passed to player-listener callbacks (see u1d64.u3614_2), which
 * the app leaves empty; it carries nothing the app reads.
 */
public final class u14dc_2 {
}
