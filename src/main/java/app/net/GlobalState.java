package app.net;

import java.util.List;

import app.model6.LiveRoom;

/**
 * Process-wide hand-off of the room picked in the live room's room-list drawer: the chosen room,
 * the list it came from, that list's category and position, and whether a switch is pending.
 */
public final class GlobalState {
    /** The room that was picked. */
    public static LiveRoom defaultHelper;
    /** The whole list the room was picked from. */
    public static List entries;
    /** The category of that list. */
    public static int attempts;
    /** The position of the picked room in the list. */
    public static int failures;
    /** True while a picked room waits to be opened. */
    public static volatile boolean enabled;

    /**
     * Only enabled is volatile. Write the other fields before setting it to true, so a thread that
     * sees true also sees them.
     */
    private GlobalState() {
    }
}
