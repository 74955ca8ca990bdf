package contract;

import app.ui.callback.MvpView;

/**
 * View contract of the room chat input (app.room.gift.RoomSendMsgView): marks the view that its
 * DataPresenter (sending chat / barrage messages) reports to.
 */
public interface SendMsgCallback extends MvpView {
}
