/*
 * Receives the two AccountPresenter request results for the personal-data screen and hands them to
 * PersonalDataActivity, closing its loading indicator on both success and failure. The index
 * chosen at construction decides how a success payload is cast and shown. A failure only closes
 * the loading state and passes the error to requestChangeLine.
 */
package app.presenter.mine;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import app.core.ToastHelper;
import app.model6.BaseResponse;
import app.model6.SummaryResponse;
import app.network.BaseObserver;

/**
 * Routes AccountPresenter results to PersonalDataActivity. Index 0 is the result of saving the
 * member info (updateMember); any other index is the member info itself (getAccountInfo).
 */
public final class AccountCallback extends BaseObserver {
    public final int index;
    public final AccountPresenter presenter;

    public AccountCallback(AccountPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A null view means the screen is no longer attached, so the result is dropped before
        // dismissLoading would be called on a missing view.
        if (AccountPresenter.viewRef1(presenter) == null) return;
        PersonalDataActivity activity = (PersonalDataActivity) AccountPresenter.viewRef2(presenter);
        activity.dismissLoading();
        switch (index) {
            case 0: {
                BaseResponse response = (BaseResponse) obj;
                // A save result with a null message shows no toast at all.
                if (response.getMsg() != null) {
                    ToastHelper.showDefault(response.getMsg());
                }
                return;
            }
            default:
                activity.showUserInfo((SummaryResponse) obj);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        if (AccountPresenter.viewRef3(presenter) == null) return;
        ((PersonalDataActivity) AccountPresenter.viewRef4(presenter)).dismissLoading();
        requestChangeLine(e);
    }
}
