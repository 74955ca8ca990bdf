/*
 * Routes NoticePresenter responses to the VIP pay fragment. Kind 0 reads a VipPayResult and hides
 * loading. For code 0 it marks the fragment's balance as stale and opens VIPPayActivity with the
 * result data as custom_url; otherwise it toasts any message. Other kinds pass an InfoResponse to
 * showWallet. Failures of either kind hide loading and call requestChangeLine, and every branch
 * runs only while the presenter has a view.
 */
package app.presenter4;

import android.content.Intent;

import app.core.ToastHelper;
import app.model6.InfoResponse;
import app.model6.VipPayResult;
import app.network.BaseObserver;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;

public final class VipPayCallback extends BaseObserver {
    @Override public final void onSuccess(Object result) {

        switch (kind) {
            case 0: {
                VipPayResult r = (VipPayResult) result;
                if (NoticePresenter.getSuccessView(owner) != null) {
                    // The attached view must be a VIPPayFragment, reached through HoverMarker.
                    com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment) ((app.marker3.HoverMarker) NoticePresenter.getResultView(owner));
                    fragment.dismissLoading();

                    if (r.getCode() == 0) {

                        // The flag is set before the activity starts, so it is already true when
                        // the fragment goes to the background.
                        fragment.balanceDirty = true;
                        Intent intent = new Intent(fragment.getActivity(), VIPPayActivity.class);
                        // toString() is called on the data, so this path requires getData() to be
                        // non-null.
                        intent.putExtra("custom_url", r.getData().toString());
                        fragment.startActivity(intent);
                    } else {

                        // A null message skips the toast.
                        if (r.getMsg() != null) ToastHelper.showDefault(r.getMsg());
                    }
                }
                break;
            }
            default: {
                InfoResponse r = (InfoResponse) result;
                if (NoticePresenter.getRootView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment) ((app.marker3.HoverMarker) NoticePresenter.getDataView(owner));

                    // This path passes the wallet info straight to the fragment. Only the kind 0
                    // and failure branches call dismissLoading.
                    fragment.showWallet(r);
                }
                break;
            }
        }
    }
    /**
     * Both kinds handle failure alike: hide loading, then hand the throwable to requestChangeLine.
     */
    @Override public final void onFailure(Throwable e, String errorMsg) {

        switch (kind) {
            case 0: {
                if (NoticePresenter.getContentView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment) ((app.marker3.HoverMarker) NoticePresenter.getAttachedView(owner));
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
            default: {
                if (NoticePresenter.getBoundView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment) ((app.marker3.HoverMarker) NoticePresenter.getErrorView(owner));
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
        }
    }
    public VipPayCallback(NoticePresenter o, int k) { kind = k; owner = o;}
    public final NoticePresenter owner;
    public final int kind;
}
