package events;

/**
 * Base of the app's bus events: carries a short text saying where the event came from.
 */
public class GenericEvent {
    public final String payload;

    public GenericEvent(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Gives the subclass name and the payload, for example NetworkErrorEvent(x) for payload x.
        return getClass().getSimpleName() + "(" + payload + ")";
    }
}
