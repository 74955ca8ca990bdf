package host;

/**
 * The activity that hosts a live room and its panels.
 */
public interface RoomHost extends app.marker.Placeholder {

    /** The anchor's contact card (getHostCarte). */
    void showZhubo(com.quanelin.myframe.bean.HostCarteResponse response);

    /** Answer of a follow / unfollow click. */
    void updateFollowState(app.model7.GameDataResponse response);

    /** Shows the follow state of the anchor. */
    void refreshFollowState(app.model7.GameDataResponse response);

    /**
     * Takes the same response type as the follow callbacks.
     */
    void onTitleLoaded(app.model7.GameDataResponse response);

    /** The mounts (cars) whose entry animations the room plays. */
    void onCarAnimationLoaded(app.model7.MountListResponse response);

    /** Nothing to show. */
    void showNotDataNotic();

    /** A short message to the user. */
    void showMessage(String message);
}
