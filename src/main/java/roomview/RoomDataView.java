package roomview;

import app.ui.callback.MvpView;
import app.model7.RoomDataResponse;

/** View of RoomDataPresenter: receives the room data, or the error message of a failed request. */
public interface RoomDataView extends MvpView {

    /**
     * Called with the room data when the request succeeds.
     */
    void showRoomData(RoomDataResponse response);

    /**
     * Called with the error message when the request fails.
     */
    void httpError(String msg);
}
