/*
 * Hands TransferPresenter results to AccountDetailsActivity. A page of account details ends the
 * loading state and goes to onLoaded, while the trade-type list is stored in the activity's
 * gameList field only when its code is 0. Failures end loading and pass the error to
 * requestChangeLine, and every path first checks that a view is still attached.
 */
package app.presenter.mine;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import app.core.ToastHelper;
import app.model6.ConfigResponse;
import app.model6.RecordListResponse3;
import app.network.BaseObserver;

/**
 * Routes TransferPresenter results to AccountDetailsActivity. Index 0 is a page of account
 * details (getAccountDetail); any other index is the list of trade types (listTradeTypes) that
 * fills the activity's type picker.
 */
public final class TransferCallback extends BaseObserver {
    public final int index;
    public final TransferPresenter presenter;

    public TransferCallback(TransferPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (TransferPresenter.viewRef1(presenter) == null) return;
        AccountDetailsActivity activity = (AccountDetailsActivity) TransferPresenter.viewRef2(presenter);
        switch (index) {
            case 0:
                // Only the details branch closes the loading indicator on success; the type-list
                // branch leaves it untouched.
                activity.dismissLoading();
                activity.onLoaded((ConfigResponse) obj);
                return;
            default:
                RecordListResponse3 types = (RecordListResponse3) obj;
                // Code 0 replaces gameList with the returned data; any other code keeps the
                // previous gameList and shows the server message if there is one.
                if (types.getCode() == 0) {
                    activity.gameList = types.getData();
                } else if (types.getMsg() != null) {
                    ToastHelper.showDefault(types.getMsg());
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        if (TransferPresenter.viewRef3(presenter) == null) return;
        ((AccountDetailsActivity) TransferPresenter.viewRef4(presenter)).dismissLoading();
        requestChangeLine(e);
    }
}
