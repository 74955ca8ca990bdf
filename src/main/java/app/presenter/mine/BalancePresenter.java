/*
 * Loads a page of common problems for an IdPageRequest and passes the result to a RequestCallback
 * built with this presenter and tag 4. The only guard is the Retrofit instance: no token or view
 * check is made, and mView is passed straight to the lifecycle binding. Threading rests on
 * SchedulerTransformer.transformer, since no scheduler is set here. The four accessors all return
 * mView.
 */
package app.presenter.mine;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.IdPageRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import callback.RequestCallback;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter that loads the common problems list. */
public final class BalancePresenter extends BasePresenter {
    public final void loadBalance(IdPageRequest idPageRequest) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).listCommonProblems(idPageRequest).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new RequestCallback(this, 4));
    }

    public static MvpView viewRef1(BalancePresenter balancePresenter) {
        return balancePresenter.mView;
    }

    public static MvpView viewRef2(BalancePresenter balancePresenter) {
        return balancePresenter.mView;
    }

    public static MvpView viewRef3(BalancePresenter balancePresenter) {
        return balancePresenter.mView;
    }

    public static MvpView viewRef4(BalancePresenter balancePresenter) {
        return balancePresenter.mView;
    }
}
