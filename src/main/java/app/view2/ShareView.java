/*
 * View contract for an MVP screen: one response to show, plus error text through httpError.
 */
package app.view2;

import app.model7.RoomListResponse;

import app.ui.callback.MvpView;

public interface ShareView extends MvpView {

    void httpError(String msg);

    void showShare(RoomListResponse request);

}
