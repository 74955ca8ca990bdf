package events;

/**
 * Sent to the IM client's observers when the server answers that it is under maintenance.
 */
public class MaintenanceEvent extends GenericEvent {
    /**
     * source becomes the payload that toString shows.
     */
    public MaintenanceEvent(String source) {
        super(source);
    }
}
