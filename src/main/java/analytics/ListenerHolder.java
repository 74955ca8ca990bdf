package analytics;

/**
 * Dispatches a renderer's events to its listener (the player's component listener).
 */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
