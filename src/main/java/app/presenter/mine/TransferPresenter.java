/*
 * Loads account details for a MoneyTimeRequest and the list of trade types, sending results to a
 * TransferCallback tagged 0 and 1 respectively. Each method reads the stored token first. It
 * returns without a request when Retrofit is missing, no view is attached or the token is empty.
 * Threading is left to SchedulerTransformer.transformer, and each call is bound to the view's
 * lifecycle. The six accessors return mView for other classes.
 */
package app.presenter.mine;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.MoneyTimeRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter for account details and trade types; requests need a stored token. */
public final class TransferPresenter extends BasePresenter {
    /**
     * Accessors 1 to 6 are identical, and each returns mView.
     */
    public static MvpView viewRef1(TransferPresenter transferPresenter) {
        return transferPresenter.mView;
    }

    public static MvpView viewRef2(TransferPresenter transferPresenter) {
        return transferPresenter.mView;
    }

    public static MvpView viewRef3(TransferPresenter transferPresenter) {
        return transferPresenter.mView;
    }

    public static MvpView viewRef4(TransferPresenter transferPresenter) {
        return transferPresenter.mView;
    }

    public static MvpView viewRef5(TransferPresenter transferPresenter) {
        return transferPresenter.mView;
    }

    public static MvpView viewRef6(TransferPresenter transferPresenter) {
        return transferPresenter.mView;
    }

    /** Loads the account details for the given request. */
    public final void submitTransfer(MoneyTimeRequest moneyTimeRequest) {
        // The token only gates the request and isn't passed to getAccountDetail.
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        // Tag 0 marks the account detail result, while loadTransferList uses 1.
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).getAccountDetail(moneyTimeRequest).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new TransferCallback(this, 0));
    }

    /** Loads the trade types. */
    public final void loadTransferList() {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).listTradeTypes().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new TransferCallback(this, 1));
    }
}
