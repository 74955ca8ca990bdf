package contract;

import app.ui.callback.MvpView;
import bean.StatusModel;
import model.GiftListModel;
import model.TradeResultModel;

/**
 * View contract of the room gift panel (app.room.gift.GiftPanel) that its DataPresenter reports to:
 * gift and mount lists, send results, follow/like state and errors.
 */
public interface GiftPanelCallback extends MvpView {

    void httpError(String msg);

    /** The mount (car) list. */
    void showReplies(GiftListModel model);

    /** The gift list. */
    void showComment(GiftListModel model);

    /** Result of sending a gift. */
    void showLikes(TradeResultModel model);

    /** Result of buying / sending a paid item. */
    void showFavorites(TradeResultModel model);

    /** Result of using a mount. */
    void showFollowers(StatusModel model);

    /** Result of another plain request. */
    void showFans(StatusModel model);
}
