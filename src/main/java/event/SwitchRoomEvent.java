package event;

/**
 * Asks the live room screen to switch to another room (its id, stream address, host name and IM
 * group).
 */
public class SwitchRoomEvent {
    public final String id;
    public final String nPlayFlv;
    public final String hostName;
    public final String group_id;

    /**
     * All four values are stored as given; none is checked for null or empty.
     */
    public SwitchRoomEvent(String id, String nPlayFlv, String hostName, String group_id) {
        this.id = id;
        this.nPlayFlv = nPlayFlv;
        this.hostName = hostName;
        this.group_id = group_id;
    }
}
