/*
 * View contract for an MVP screen: three methods receive responses to show, and httpError receives
 * error text.
 */
package app.view2;

import app.model6.BaseResponse;

import app.model7.BettingListResponse;

import app.ui.callback.MvpView;

public interface GoodsView extends MvpView {

    void showReview(BaseResponse data);

    void showGoods(BettingListResponse response);

    void showRating(BaseResponse data);

    void httpError(String str);

}
