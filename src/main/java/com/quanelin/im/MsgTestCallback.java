/*
 * Routes the result of a test-message request made through ImPresenter to the presenter's view,
 * which must be an ImView: on success it gets the BaseResponse through httpMsgTestCallback; on
 * failure it gets the failure text through httpError, after which requestChangeLine receives the
 * error.
 */
package com.quanelin.im;

import app.network.BaseObserver;
import app.model6.BaseResponse;

import contract.ImPresenter;
import contract.ImView;

public final class MsgTestCallback extends BaseObserver<BaseResponse> {

    final ImPresenter presenter;


    @Override
    public void onFailure(Throwable e, String message) {
        ((ImView) presenter.mView).httpError(message);
        this.requestChangeLine(e);
    }

    @Override
    public void onSuccess(BaseResponse result) {
        ((ImView) presenter.mView).httpMsgTestCallback(result);

    }

    public MsgTestCallback(ImPresenter presenter) {
        this.presenter = presenter;
    }
}
