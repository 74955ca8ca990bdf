package events;

/**
 * Posted on the event bus when a request fails (DNS failure, HTTP error); the application counts
 * these and asks for a line switch when they keep coming.
 */
public class NetworkErrorEvent extends GenericEvent {
    /**
     * source becomes the payload that toString shows.
     */
    public NetworkErrorEvent(String source) {
        super(source);
    }
}
