package app.room.gift;

/**
 * Refresh contract of a room page: asked to reload its notices and profile data when the user
 * pulls to refresh (DispatchListener implements it for the game venue).
 */
public interface RoomContract {
    /**
     * Takes no arguments; each implementation chooses what to reload.
     */
    void onVenueRefresh();
}
