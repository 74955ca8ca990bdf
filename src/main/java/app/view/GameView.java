package app.view;

import app.model6.OrderListResponse;
import app.model6.RecordsResponse;
import app.model6.WithdrawRecordListResponse;

/**
 * The screen as its presenter sees it: the callbacks the presenter delivers results through.
 */
public interface GameView extends app.view2.BaseView {
    void onLoadStart();
    void onListLoaded(OrderListResponse response);
    void onDetailLoaded(WithdrawRecordListResponse response);
    void onInfoLoaded(RecordsResponse response);
    void onLoadEnd();
    void httpError(String message);
}
