/*
 * View callback pair: handleResult takes a BankListResponse and httpError takes a failure message.
 */
package app.net.callback;

import app.model6.BankListResponse;

import app.ui.callback.MvpView;

/**
 * 处理服务器返回的数据
 */
public interface HttpCallback extends MvpView {
    void handleResult(BankListResponse response);
    void httpError(String message);
}
