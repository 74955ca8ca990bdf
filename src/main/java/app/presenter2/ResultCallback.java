/*
 * Handles two kinds of response for a DataPresenter. Index 0 carries a BaseResponse whose non-zero
 * code is shown as a toast. Any other index carries a BetResultResponse whose zero code updates
 * the locally stored account total. Both paths, and failures, act only while the presenter still
 * has a view; a failure shows a fixed centered toast and passes the throwable to
 * requestChangeLine.
 */
package app.presenter2;

import app.core.ToastHelper;

import app.user.UserManager;

import app.model6.MemberInfo2;
import app.model6.BaseResponse;

import app.model7.BetResultResponse;

import app.network.BaseObserver;

public final class ResultCallback extends BaseObserver {
    @Override
    public final void onSuccess(Object result) {
        switch (index) {
            case 0:
                onSuccess((BaseResponse) result);
                break;
            default:
                onSuccess((BetResultResponse) result);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        int index2 = this.index;
        switch (index2) {
            case 0:
                if (DataPresenter.getView(presenter) != null) {
                    showToast("请求服务端超时，请重试。");
                    requestChangeLine(e);
                    break;
                }
            default:
                if (DataPresenter.getView(presenter) != null) {
                    showToast("请求服务端超时，请重试。");
                    requestChangeLine(e);
                    break;
                }
        }
    }

    public final DataPresenter presenter;
    public final int index;

    public ResultCallback(DataPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    private void onSuccess(BaseResponse baseResponse) {
        if (DataPresenter.getView(presenter) != null) {
            // A zero code counts as success and needs no message.
            if (baseResponse.getCode() != 0) {
                showToast(baseResponse.getMsg());
            }
        }
    }

    private void onSuccess(BetResultResponse betResultResponse) {
        if (DataPresenter.getView(presenter) != null) {
            if (betResultResponse.getCode() == 0) {
                /***
                 *更新本地金额
                 */
                MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
                // The balance is taken from the response's diamonds field and written back through
                // setUserInfo, so later readers of UserManager see the new total.
                userInfo.setTotal_account(betResultResponse.getData().getDiamonds());
                UserManager.getInstance().setUserInfo(userInfo);
            } else {
                showToast(betResultResponse.getMsg());
            }
        }
    }

    private void showToast(String message) {
        // A new ToastHelper is built for each message and placed at the center with no offset.
        ToastHelper toast = new ToastHelper();
        // 17 is Gravity.CENTER
        toast.gravity = 17;
        toast.xOffset = 0;
        toast.yOffset = 0;
        ToastHelper.show(message, 0, toast);
    }


}
