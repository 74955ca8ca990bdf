package event;

/**
 * Asks the live room screen to report the room with the given id.
 */
public class ReportEvent {
    /**
     * An int here, whereas SwitchRoomEvent carries its room id as a String.
     */
    public final int id;

    public ReportEvent(int id) {
        this.id = id;
    }
}
