/*
 * Sends the two VIPPay requests and hands their results to VipPayCallback, with index 1 for the
 * login that shows the wallet and index 0 for a deposit. Both sends skip silently when there is no
 * Retrofit instance or no attached view. The eight static accessors all return the same mView, for
 * VipPayCallback's use.
 */
package app.presenter4;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.AmountRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the VIPPay recharge page (VIPPayFragment): logs in to VIPPay to show the wallet
 * (loginVipPay) and places a deposit (payVipDeposit); VipPayCallback hands the results to the
 * fragment.
 */
public final class NoticePresenter extends BasePresenter {

    public void loadNotices() {
        // The login is tagged 1 even though it is the first call here; the deposit below uses 0,
        // the reverse of MessagePresenter's order.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .loginVipPay()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new VipPayCallback(this, 1));
    }

    public void loadNoticeDetail(AmountRequest request) {
        // The AmountRequest is passed to payVipDeposit unchanged; nothing about the amount is
        // checked here.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .payVipDeposit(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new VipPayCallback(this, 0));
    }

    // View accessors used by VipPayCallback; all return the attached view.

    public static MvpView getSuccessView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getResultView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getRootView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getDataView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getContentView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getAttachedView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(NoticePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getErrorView(NoticePresenter presenter) {
        return presenter.mView;
    }
}
