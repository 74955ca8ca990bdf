package roomview;

import app.model7.RoomInfoResponse;
import app.ui.callback.MvpView;

/** View of RoomInfoPresenter: receives the room info, or hears that the request failed. */
public interface RoomInfoView extends MvpView {

    /**
     * Called with the room info when the request succeeds.
     */
    void showRoomInfo(RoomInfoResponse response);

    /**
     * Called when the request fails; no message is passed.
     */
    void onRequestFailed();
}
