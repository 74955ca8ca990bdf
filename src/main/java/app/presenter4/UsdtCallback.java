/*
 * Routes UsdtPresenter responses to the USDT recharge fragment. Kind 0 expects a PageResponse and
 * passes it to onChannelsLoaded. Any other kind expects a BaseResponse and passes it to
 * showPayTip. On failure, both kinds hide the loading indicator and call requestChangeLine with
 * the error. Every branch acts only while the presenter's view is non-null and castable to
 * USDTFragment.
 */
package app.presenter4;

import app.model6.BaseResponse;
import app.model6.PageResponse;
import app.network.BaseObserver;

public final class UsdtCallback extends BaseObserver {
    @Override public final void onSuccess(Object result) {

        switch (kind) {
            case 0: {
                // Kind 0 is created by requestUsdtAddress, whose call returns the PageResponse
                // cast here.
                PageResponse r = (PageResponse) result;
                // The null check uses one accessor and the cast uses another, but both return the
                // same mView.
                if (UsdtPresenter.getUsdtRefreshView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment) ((app.marker3.NodeMarker) UsdtPresenter.getUsdtOrderView(owner));

                    fragment.onChannelsLoaded(r);
                }
                break;
            }
            default: {
                // The other kind is created by requestOrder; its result must be a BaseResponse.
                BaseResponse r = (BaseResponse) result;
                if (UsdtPresenter.getUsdtAddressView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment) ((app.marker3.NodeMarker) UsdtPresenter.getUsdtStateView(owner));

                    fragment.showPayTip(r);
                }
                break;
            }
        }
    }
    @Override public final void onFailure(Throwable e, String errorMsg) {

        switch (kind) {
            case 0: {
                if (UsdtPresenter.getUsdtListView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment) ((app.marker3.NodeMarker) UsdtPresenter.getUsdtDetailView(owner));
                    // Loading is hidden before the error goes to requestChangeLine.
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
            default: {
                if (UsdtPresenter.getUsdtCancelView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment) ((app.marker3.NodeMarker) UsdtPresenter.getUsdtBindView(owner));
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
        }
    }
    public UsdtCallback(UsdtPresenter o, int k) { kind = k; owner = o;}
    public final UsdtPresenter owner;
    public final int kind;
}
