package app.model4;

import java.io.Serializable;

/**
 * The stream a room plays, posted on the EventBus to switch the room: room id, host name, FLV play
 * url and IM group id.
 */
public class StreamInfo implements Serializable {
    /**
     * All fields are null until set, and nothing here checks them.
     */
    public String id;
    public String hostName;
    public String nPlayFlv;
    public String group_id;
}
