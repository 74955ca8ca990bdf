/*
 * Delivers MessagePresenter responses to the offline recharge fragment. Kind 0 expects a
 * DetailResponse and hands it to onChannelsLoaded. Any other kind expects a RechargeOrderResponse
 * and hands it to onSubmitResult. On failure, both kinds hide the loading indicator and pass the
 * error to requestChangeLine. Every path first checks that the presenter still has a view, then
 * casts that view to UnlineFragment.
 */
package app.presenter4;

import app.model6.DetailResponse;
import app.model6.RechargeOrderResponse;
import app.network.BaseObserver;

public final class OfflinePayCallback extends BaseObserver {
    @Override public final void onSuccess(Object result) {

        switch (kind) {
            case 0: {
                // The cast assumes this kind-0 callback was created for a request whose result is
                // a DetailResponse; a mismatch throws ClassCastException.
                DetailResponse r = (DetailResponse) result;
                // A null view means the screen detached before the response came back, so the
                // result is dropped.
                if (MessagePresenter.getSuccessView(owner) != null) {
                    // Casting through ViewMarker to UnlineFragment requires the attached view to
                    // be that fragment.
                    com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment) ((app.marker3.ViewMarker) MessagePresenter.getResultView(owner));

                    fragment.onChannelsLoaded(r);
                }
                break;
            }
            default: {
                RechargeOrderResponse r = (RechargeOrderResponse) result;
                if (MessagePresenter.getRootView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment) ((app.marker3.ViewMarker) MessagePresenter.getDataView(owner));

                    fragment.onSubmitResult(r);
                }
                break;
            }
        }
    }
    /**
     * Both failure branches do the same work; they differ only in which accessor names they call
     * on the presenter.
     */
    @Override public final void onFailure(Throwable e, String errorMsg) {

        switch (kind) {
            case 0: {
                if (MessagePresenter.getContentView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment) ((app.marker3.ViewMarker) MessagePresenter.getAttachedView(owner));
                    fragment.dismissLoading();

                    // The raw throwable goes to the inherited requestChangeLine after loading is
                    // hidden.
                    requestChangeLine(e);
                }
                break;
            }
            default: {
                if (MessagePresenter.getBoundView(owner) != null) {
                    com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment fragment = (com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment) ((app.marker3.ViewMarker) MessagePresenter.getErrorView(owner));
                    fragment.dismissLoading();

                    requestChangeLine(e);
                }
                break;
            }
        }
    }
    public OfflinePayCallback(MessagePresenter o, int k) { kind = k; owner = o;}
    public final MessagePresenter owner;
    public final int kind;
}
