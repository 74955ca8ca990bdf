/*
 * Receives the result of the signature request made through ImPresenter and hands it to the
 * presenter's view, which must be an ImView: success goes to httpCallback, failure goes to
 * httpError before requestChangeLine is called with the error.
 */
package com.quanelin.im;

import app.model8.BaseDataMessage;
import app.network.BaseObserver;

import contract.ImPresenter;
import contract.ImView;

public final class HttpLoginCallback extends BaseObserver<BaseDataMessage> {

    final ImPresenter presenter;


    @Override
    public void onFailure(Throwable e, String message) {
        ((ImView) presenter.mView).httpError(message);
        this.requestChangeLine(e);
    }

    @Override
    public void onSuccess(BaseDataMessage result) {
        ((ImView) presenter.mView).httpCallback(result);

    }

    public HttpLoginCallback(ImPresenter presenter) {
        this.presenter = presenter;
    }
}
