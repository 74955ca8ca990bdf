package player;

/** Gets the events of the player's components (renderers, outputs) on behalf of the player. */
public final class ComponentListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        // The player that the component events are reported for.
        this.player = player;
    }
}
