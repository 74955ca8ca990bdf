package roomcheck;

import app.model7.RoomInfo;

/**
 * Checks the room details a live-room panel was opened with.
 */
public final class RoomInfoChecker {
    private RoomInfoChecker() {
    }

    /** True when there are no room details. */
    public static boolean isInvalid(RoomInfo roomInfo) {
        // Only null counts as invalid. A RoomInfo with empty fields passes.
        return roomInfo == null;
    }
}
