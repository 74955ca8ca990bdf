/*
 * Handles results of GameBalancePresenter requests for a GameBalanceActivity, picking the branch
 * by the index fixed at construction. Index 0 hands a DataListResponse to onDataLoaded. Any other
 * index reads a BaseResponse and hides the loading indicator; on code 0 it shows a fixed success
 * toast and calls refresh on the activity's presenter, otherwise it shows the server message.
 * Failures in both branches hide loading and pass the throwable to requestChangeLine.
 */
package app.presenter.mine;

import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import app.core.ToastHelper;

import app.model6.BaseResponse;
import app.model6.DataListResponse;

import app.network.BaseObserver;

public final class BalanceCallback extends BaseObserver {
    public final int index;
    public final GameBalancePresenter presenter;

    public BalanceCallback(GameBalancePresenter gameBalancePresenter, int i) {
        this.index = i;
        this.presenter = gameBalancePresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only the non-zero branch dismisses the loading indicator on success.
        switch (this.index) {
            case 0:
                DataListResponse dataListResponse = (DataListResponse) obj;
                ((GameBalanceActivity) GameBalancePresenter.viewRef3(this.presenter)).onDataLoaded(dataListResponse);
                return;
            default:
                BaseResponse baseResponse = (BaseResponse) obj;
                GameBalanceActivity gameBalanceActivity = (GameBalanceActivity) GameBalancePresenter.viewRef4(this.presenter);
                gameBalanceActivity.dismissLoading();
                // Code 0 is the only success value; any other code toasts getMsg() and skips the
                // refresh.
                if (baseResponse.getCode() == 0) {
                    ToastHelper.showDefault("下分成功");
                    ((GameBalancePresenter) gameBalanceActivity.presenter).refresh();
                    return;
                }
                ToastHelper.showDefault(baseResponse.getMsg());
                return;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (this.index) {
            case 0:
                ((GameBalanceActivity) GameBalancePresenter.viewRef1(this.presenter)).dismissLoading();
                requestChangeLine(e);
                return;
            default:
                ((GameBalanceActivity) GameBalancePresenter.viewRef2(this.presenter)).dismissLoading();
                requestChangeLine(e);
                return;
        }
    }
}
