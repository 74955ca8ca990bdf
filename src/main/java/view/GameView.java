package view;

import app.model6.OrderListResponse;
import app.model6.RecordsResponse;
import app.model6.WithdrawRecordListResponse;
import java.util.LinkedList;

/**
 * The screen as its presenter sees it: the callbacks the presenter delivers results through.
 */
public interface GameView extends app.view2.BaseView {
    /**
     * The presenter delivers each load result through its own callback here. httpError carries
     * failures as text.
     */
    void onGameListLoaded(OrderListResponse response);
    void onNoticeLoaded(RecordsResponse response);
    void onBannerLoaded(WithdrawRecordListResponse response);
    void httpError(String err);
    void onLoadComplete();
    void onListUpdated(LinkedList list);
}
