/*
 * Handles results of WithdrawPresenter requests for a FollowAnchorActivity, branching on the index
 * fixed at construction. Index 0 passes an EntriesResponse to onLoaded. Any other index reads the
 * response code and message, and on code 0 asks the activity's adapter to redraw. In the non-zero
 * branch both handlers first check that a view is still attached, and drop the result quietly
 * otherwise.
 */
package app.presenter.mine;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;

import app.core.ToastHelper;

import app.model6.BaseResponse;
import app.model6.EntriesResponse;

import app.model7.GameDataResponse;

import app.network.BaseObserver;

public final class FollowAnchorCallback extends BaseObserver {
    public final int index;
    public final WithdrawPresenter presenter;

    public FollowAnchorCallback(WithdrawPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0:
                EntriesResponse followsResponse = (EntriesResponse) obj;
                FollowAnchorActivity followAnchorActivity = (FollowAnchorActivity) WithdrawPresenter.viewRef6(this.presenter);
                followAnchorActivity.onLoaded(followsResponse);
                return;
            default:
                // GameDataResponse must be a BaseResponse subtype for this assignment to compile;
                // only the code and message are read.
                BaseResponse baseResponse = (GameDataResponse) obj;
                if (WithdrawPresenter.viewRef3(this.presenter) != null) {
                    FollowAnchorActivity followAnchorActivity2 = (FollowAnchorActivity) WithdrawPresenter.viewRef4(this.presenter);
                    followAnchorActivity2.dismissLoading();
                    // The response itself is not stored. On code 0 the adapter redraws from its
                    // current data, and getMsg() is toasted in both outcomes.
                    if (baseResponse.getCode() == 0) {
                        followAnchorActivity2.adapter.notifyDataSetChanged();
                        ToastHelper.showDefault(baseResponse.getMsg());
                        return;
                    }
                    ToastHelper.showDefault(baseResponse.getMsg());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (this.index) {
            // This branch casts the view without a null check, unlike the default one.
            case 0:
                ((FollowAnchorActivity) WithdrawPresenter.viewRef1(this.presenter)).dismissLoading();
                requestChangeLine(e);
                return;
            default:
                WithdrawPresenter withdrawPresenter = this.presenter;
                if (WithdrawPresenter.viewRef2(withdrawPresenter) != null) {
                    ((FollowAnchorActivity) WithdrawPresenter.viewRef5(withdrawPresenter)).dismissLoading();
                    requestChangeLine(e);
                    return;
                }
                return;
        }
    }
}
