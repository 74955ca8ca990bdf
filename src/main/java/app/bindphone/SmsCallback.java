/*
 * Handles the two responses that BindPhonePresenter starts and routes each on kind. Kind 0 sends
 * the BaseResponse to BindPhoneActivity.onBindPhoneResult. Any other kind shows a toast: a fixed
 * message when the response code is 0, otherwise the server's message. On failure, both kinds hand
 * the throwable to requestChangeLine. Every branch first checks through the presenter's accessors
 * that the view is still attached, so a late response after detach does nothing.
 */
package app.bindphone;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

import app.core.ToastHelper;

import app.model6.BaseResponse;

import app.network.BaseObserver;

import contract.BindPhoneView;

public final class SmsCallback extends BaseObserver {
    /**
     * Chosen by the presenter: 0 for the bindMobile call and 1 for verifyPhone; any value other
     * than 0 takes the default branches.
     */
    public final int kind;
    public final BindPhonePresenter presenter;

    @Override
    public final void onFailure(Throwable e, String s) {
        int kind = this.kind;
        BindPhonePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // If the view has been detached, the failure is dropped and requestChangeLine is
                // not called.
                if (BindPhonePresenter.getViewBeforeBindFailure(presenter) != null) {
                    BindPhoneView view = (BindPhoneView) BindPhonePresenter.getViewOnBindFailure(presenter);
                    e.getMessage();
                    view.getClass();
                    requestChangeLine(e);
                }
                return;
            default:
                if (BindPhonePresenter.getViewBeforeSmsFailure(presenter) != null) {
                    BindPhoneView view = (BindPhoneView) BindPhonePresenter.getViewOnSmsFailure(presenter);
                    e.getMessage();
                    view.getClass();
                    requestChangeLine(e);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                onSuccess((BaseResponse) obj);
                return;
            default:
                onSuccess((BaseResponse) obj);
                return;
        }
    }

    public final void onSuccess(BaseResponse response) {
        int kind = this.kind;
        BindPhonePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                if (BindPhonePresenter.getViewBeforeBindResult(presenter) != null) {
                    ((BindPhoneActivity) (BindPhoneView) BindPhonePresenter.getViewOnBindResult(presenter)).onBindPhoneResult(response);
                }
                return;
            default:
                if (BindPhonePresenter.getViewBeforeSmsResult(presenter) != null) {
                    ((BindPhoneActivity) (BindPhoneView) BindPhonePresenter.getViewOnSmsResult(presenter)).getClass();
                    // A code of 0 counts as success and shows the fixed text; any other code shows
                    // response.getMsg() verbatim.
                    if (response.getCode() == 0) {
                        ToastHelper.showDefault("\u53d1\u9001\u77ed\u4fe1\u6210\u529f");
                    } else {
                        ToastHelper.showDefault(response.getMsg());
                    }
                }
                return;
        }
    }

    public SmsCallback(BindPhonePresenter bindPhonePresenter, int i) {
        super();
        this.kind = i;
        this.presenter = bindPhonePresenter;
    }
}
