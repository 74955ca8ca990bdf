/*
 * View contract for an MVP screen. Most methods receive one response object or a message to
 * display. showNoNetwork, showEmpty, hideRefresh and hideLoading take no data and only change the
 * view's state. showRequestError is the one default method here, so implementations may leave it
 * out.
 */
package app.view2;

import app.model6.BannerClickEvent;
import app.model6.OrderListResponse;
import app.model6.ItemListResponse3;
import app.model6.BaseResponse;

import app.model7.IssueDataResponse;
import app.model7.UserDataResponse;
import app.model7.TaskListResponse;
import app.model7.TitleListResponse;
import app.model7.GameDataResponse;

import app.ui.callback.MvpView;

public interface DetailView extends MvpView {

    void showAddress(TitleListResponse data);

    void showTips(BaseResponse data);

    void showProfile(app.model6.UserProfile user);

    void showBalance(TaskListResponse data);

    void showOrderList(GameDataResponse response);

    void showCoupon(OrderListResponse orderList);

    void showOrderDetail(GameDataResponse detail);

    void showUserInfo(ItemListResponse3 user);

    /**
     * showList and showMoreList receive the same response type, as do showOrderList and
     * showOrderDetail.
     */
    void showList(UserDataResponse response);

    void showNoNetwork();

    void showBanner(BannerClickEvent banner);

    void showCategory(IssueDataResponse category);

    void showMoreList(UserDataResponse response);

    void showEmpty();

    void hideRefresh();

    void hideLoading();

    void httpError(String str);

    void showToast3(String message);

    void showNotice(String message);

    /** A request failed (the line is switched after this); shown like a notice unless overridden. */
    default void showRequestError(String message) {
        showNotice(message);
    }
}
