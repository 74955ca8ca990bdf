/*
 * Routes OnlinePayPresenter responses to the online recharge fragment. Kind 0, from the
 * pay-channel request, passes an EntryListResponse to onPayChannels. Other kinds, from the
 * recharge request, read an OnlinePayResult: code 0 opens the returned data as a URI, and any
 * other code shows the server message as a toast. Failures of either kind hide loading and call
 * requestChangeLine. Each branch acts only while the presenter still has a view.
 */
package app.presenter4;

import android.content.Intent;
import android.net.Uri;

import app.core.ToastHelper;
import app.model6.EntryListResponse;
import app.model6.OnlinePayResult;
import app.network.BaseObserver;

public final class OnlineCallback extends BaseObserver {
    @Override public final void onSuccess(Object result) {

        switch (kind) {
            case 0: {
                EntryListResponse r = (EntryListResponse) result;
                if (OnlinePayPresenter.getUnlineView(owner) != null) {
                    // The attached view must be an OnlineFragment, reached through FocusMarker, or
                    // this cast throws.
                    com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment) ((app.marker3.FocusMarker) OnlinePayPresenter.getPayView(owner));

                    fragment.onPayChannels(r);
                }
                break;
            }
            default: {
                OnlinePayResult r = (OnlinePayResult) result;
                if (OnlinePayPresenter.getChannelView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment) ((app.marker3.FocusMarker) OnlinePayPresenter.getOnlineView(owner));
                    // Loading is hidden before the result code is checked, so it closes on both
                    // outcomes.
                    fragment.dismissLoading();

                    // Only code 0 opens the link. Any other code, such as 1, shows the message
                    // instead.
                    if (r.getCode() == 0) {

                        String url = r.getData();
                        Intent intent = new Intent();
                        // ACTION_VIEW with the parsed URI lets the system choose an app to open
                        // it. If no app can handle it, startActivity throws
                        // ActivityNotFoundException.
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        fragment.startActivity(intent);
                    } else {

                        ToastHelper.showDefault(r.getMsg());
                    }
                }
                break;
            }
        }
    }
    /**
     * Failure handling is the same for both kinds: hide loading, then hand the error to
     * requestChangeLine.
     */
    @Override public final void onFailure(Throwable e, String errorMsg) {

        switch (kind) {
            case 0: {
                if (OnlinePayPresenter.getOrderView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment) ((app.marker3.FocusMarker) OnlinePayPresenter.getUsdtView(owner));
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
            default: {
                if (OnlinePayPresenter.getBankView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment) ((app.marker3.FocusMarker) OnlinePayPresenter.getVipView(owner));
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
        }
    }
    public OnlineCallback(OnlinePayPresenter o, int k) { kind = k; owner = o;}
    public final OnlinePayPresenter owner;
    public final int kind;
}
