/*
 * Handles OrderPresenter2 results, picking a branch by index and driving the owner's view, which
 * must be a VipPrivilegeFragment. Index 0 passes the DetailResponse4 to the fragment; any other
 * index treats the result as a BaseResponse.
 */
package app.presenter3;

import app.core.ToastHelper;
import app.model6.BaseResponse;
import app.model6.DetailResponse4;
import app.network.BaseObserver;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

public final class PresenterCallback extends BaseObserver {

    public final int index;
    public final OrderPresenter2 owner;

    @Override
    public final void onSuccess(Object o) {
        switch (index) {
            default: {
                BaseResponse response = (BaseResponse) o;
                VipPrivilegeFragment fragment = (VipPrivilegeFragment) owner.mView;
                fragment.dismissLoading();
                // Code 0 shows the message, calls loadOrders on the fragment's presenter, which
                // must be an OrderPresenter2, then shows loading again; other codes only show the
                // message.
                if (response.getCode() == 0) {
                    ToastHelper.showDefault(response.getMsg());
                    ((OrderPresenter2) fragment.presenter).loadOrders();
                    fragment.showLoading();
                } else {
                    ToastHelper.showDefault(response.getMsg());
                }
                break;
            }
            case 0: {
                ((VipPrivilegeFragment) owner.mView).onVipSetListLoaded((DetailResponse4) o);
                break;
            }
        }
    }

    public PresenterCallback(OrderPresenter2 owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable throwable, String string) {
        // Both branches do the same work: hide loading and pass the throwable to
        // requestChangeLine.
        switch (index) {
            default: {
                ((VipPrivilegeFragment) owner.mView).dismissLoading();
                requestChangeLine(throwable);
                break;
            }
            case 0: {
                ((VipPrivilegeFragment) owner.mView).dismissLoading();
                requestChangeLine(throwable);
            }
        }
    }
}
