/*
 * Sends the two bank-transfer recharge requests and reports both through OfflinePayCallback,
 * tagged 0 for the bank account list and 1 for a submitted transfer order. Each send first checks
 * that a Retrofit instance and an attached view exist. The eight static accessors all return the
 * same mView, so OfflinePayCallback can reach the fragment from outside the presenter.
 */
package app.presenter4;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.RechargeRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the bank-transfer recharge page (UnlineFragment): loads the receiving bank
 * accounts (getBanks) and submits a transfer order (rechargeBankCard); OfflinePayCallback hands
 * the results to the fragment.
 */
public final class MessagePresenter extends BasePresenter {

    public void loadMessages() {
        // Without Retrofit or a view the call returns at once, so no callback with index 0 is
        // created and the fragment gets no result.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getBanks()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new OfflinePayCallback(this, 0));
    }

    public void loadMessageDetail(RechargeRequest request) {
        // Index 1 marks this result as the answer to the transfer order, distinct from the bank
        // list's 0; the request object is passed on unchanged.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .rechargeBankCard(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new OfflinePayCallback(this, 1));
    }

    // View accessors used by OfflinePayCallback; all return the attached view.

    public static MvpView getSuccessView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getResultView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getRootView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getDataView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getContentView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getAttachedView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(MessagePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getErrorView(MessagePresenter presenter) {
        return presenter.mView;
    }
}
