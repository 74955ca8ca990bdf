package contract;

import app.ui.callback.MvpView;
import bean.StatusModel;
import model.GiftListModel;
import model.TradeResultModel;

/**
 * View contract of the room gift panel (app.room.gift.GiftPanel) that its DataPresenter reports to:
 * gift and mount lists, send results, follow/like state and errors.
 */
public interface GiftPanelCallback extends MvpView, app.view2.CommentView {

    /*
     * The DataPresenter answers through CommentView (its IndexedCallback); the panel reads them
     * as its own models: gift list (0), mount list (2), gift sent (1), mount bought (3), mount
     * received (4), mount used (5).
     */

    @Override
    default void showComment(app.model7.MountListResponse r) {
        // This calls the GiftListModel overload, not itself, because the converted argument has a
        // different type. Passing r unchanged would recurse forever.
        showComment(GiftPanelCallback.list(r));
    }

    @Override
    default void showReplies(app.model7.MountListResponse r) {
        showReplies(GiftPanelCallback.list(r));
    }

    @Override
    default void showFavorites(app.model7.BetResultResponse r) {
        showFavorites(GiftPanelCallback.trade(r));
    }

    @Override
    default void showLikes(app.model7.BetResultResponse r) {
        showLikes(GiftPanelCallback.trade(r));
    }

    @Override
    default void showFollowers(app.model6.BaseResponse r) {
        showFollowers(GiftPanelCallback.status(r));
    }

    @Override
    default void showFans(app.model6.BaseResponse r) {
        showFans(GiftPanelCallback.status(r));
    }

    static GiftListModel list(app.model7.MountListResponse r) {
        GiftListModel m = new GiftListModel();
        m.setCode(r.getCode());
        m.setMsg(r.getMsg());
        // Null data becomes an empty list, and the copy keeps the panel's list apart from the
        // response's.
        m.setData(r.getData() == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(r.getData()));
        return m;
    }

    static TradeResultModel trade(app.model7.BetResultResponse r) {
        TradeResultModel m = new TradeResultModel();
        m.setCode(r.getCode());
        m.setMsg(r.getMsg());
        TradeResultModel.Data d = new TradeResultModel.Data();
        // Without data the model still holds an empty Data, never null, so the panel needs no null
        // check.
        if (r.getData() != null) {
            d.setMoney(r.getData().getMoney());
            d.setDiamonds(r.getData().getDiamonds());
        }
        m.setData(d);
        return m;
    }

    static StatusModel status(app.model6.BaseResponse r) {
        // Only code and message are carried over; other fields of the answer are dropped.
        StatusModel m = new StatusModel();
        m.setCode(r.getCode());
        m.setMsg(r.getMsg());
        return m;
    }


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
