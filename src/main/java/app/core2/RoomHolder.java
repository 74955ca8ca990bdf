package app.core2;

import app.model7.RoomInfo;

/**
 * Holds the live room the user is in. RoomMainActivity sets {@link #current} when the room's info
 * arrives and clears it when the room is left; dialogs and views of the room read it.
 */
public final class RoomHolder {
    /**
     * Null until it is first set.
     */
    public static RoomInfo current;

    private RoomHolder() {
    }
}
