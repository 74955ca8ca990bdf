/*
 * Requests reward logs for one page and hands the outcome to a RequestCallback built with this
 * presenter and index 27. The chain builds the AppApi service from RetrofitClient, applies
 * SchedulerTransformer, ties the observable to the view's lifecycle and subscribes. The static
 * accessors let the callback reach mView.
 */
package app.presenter3;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.IdPageRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import callback.RequestCallback;
import com.quanelin.myframe.base.BasePresenter;

public final class ExchangePresenter extends BasePresenter {
    public void loadExchange(IdPageRequest request) {
        // Without a Retrofit instance the method returns and no callback runs, so the view gets
        // neither data nor an error.
        if (RetrofitClient.getRetrofit() == null) return;
        // mView is cast to LifecycleOwner with no null check, so a view must be attached before
        // this call.
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .listRewardLogs(request)
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new RequestCallback(this, 27));
    }

    public static MvpView getView(ExchangePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef(ExchangePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewHost(ExchangePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(ExchangePresenter presenter) {
        return presenter.mView;
    }
}
