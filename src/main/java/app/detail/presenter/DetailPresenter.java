/*
 * Starts two API requests for its attached view and sends each result to DetailCallback. Each load
 * first needs a Retrofit instance. It builds the AppApi service, applies the shared scheduler
 * transformer and binds the request to the view as a LifecycleOwner before subscribing. The static
 * accessors give DetailCallback access to the view.
 */
package app.detail.presenter;

import io.reactivex.Observable;

import app.model.FilmSearchRequest;

import app.ui.callback.MvpView;

import app.crash.UiHelpers;

import app.network.SchedulerTransformer;

import androidx.lifecycle.LifecycleOwner;

import app.network.RetrofitClient;

import app.subscriber.ObservableSubscriber;

import app.api.AppApi;

import com.quanelin.myframe.base.BasePresenter;

public final class DetailPresenter extends BasePresenter {

    public final void loadData(FilmSearchRequest query) {
        // Returns silently, with no request and no view callback, when there is no Retrofit
        // instance.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        Observable observable =
                api.getVideoList(query).compose(SchedulerTransformer.transformer);
        // The attached view must be a LifecycleOwner, since mView is cast to one for the binding.
        ObservableSubscriber subscriber =
                (ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable);
        // Mode 0 routes results to DetailCallback's BankCardResponse branch.
        subscriber.subscribe(new DetailCallback(this, 0));
    }

    public final void loadLatest() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        Observable observable =
                api.getMemberMoney().compose(SchedulerTransformer.transformer);
        ObservableSubscriber subscriber =
                (ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable);
        // Mode 1 routes results to DetailCallback's BetResultResponse branch.
        subscriber.subscribe(new DetailCallback(this, 1));
    }

    // Accessors used by DetailCallback to reach the attached view.
    public static MvpView getMainView(DetailPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Every accessor here returns the same mView field, so checking one and casting another refer
     * to one view.
     */
    public static MvpView getDataView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getRetryView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getErrorView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getListView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getPageView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getFailView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getEmptyView(DetailPresenter presenter) {
        return presenter.mView;
    }

}
