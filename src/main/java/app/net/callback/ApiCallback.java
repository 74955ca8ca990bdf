/*
 * View callbacks for request outcomes: connection changes, refresh, one typed response hook per
 * data kind, logout, empty and timeout results, and httpError carrying a failure message.
 */
package app.net.callback;

import app.model6.BankListResponse;
import app.model6.BaseResponse;
import app.model6.DetailResponse3;
import app.model6.ItemResponse3;
import app.model6.ObjectResponse;
import app.model6.ResultResponse;

import app.ui.callback.MvpView;

public interface ApiCallback extends MvpView {
    void onConnected();

    void onRefresh();

    void onMessageLoaded(BankListResponse sharePutEntityResult);


    void onRoomLoaded(DetailResponse3 response);

    void onPlayerLoaded(BaseResponse rb);

    void onOrderLoaded(ItemResponse3 response);


    void onAccountLoaded(ObjectResponse pres);

    void onBalanceLoaded(ResultResponse responseInfo);

    void onLogout();

    void onDisconnected();

    void onEmpty();

    void onTimeout();


    void httpError(String message);
}
