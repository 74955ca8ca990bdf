/*
 * Sends the game-follow requests for a GameFollowFragment and routes each to a GameFollowCallback:
 * openGameLink sends listTypeGames as mode 0, and requestGameLink sends joinGame as mode 1. Both
 * build the AppApi service from RetrofitClient, compose SchedulerTransformer.IO_MAIN, bind the
 * Observable to the view as a LifecycleOwner, and subscribe. The getView accessors all return the
 * inherited mView for the callback.
 */
package app.lottery5;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.ItemIdRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;

/**
 * Presenter for game follow records.
 */
public final class GameFollowPresenter extends BasePresenter {

    /**
     * Returns without a request when Retrofit is missing or mView is null; the list result goes to
     * showFollowList.
     */
    public final void openGameLink(ItemIdRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .listTypeGames(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new GameFollowCallback(this, 0));
    }

    /**
     * Checks only for Retrofit; the callback's success branch dismisses loading and may open the
     * returned link in a WebViewActivity.
     */
    public final void requestGameLink(ItemIdRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .joinGame(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new GameFollowCallback(this, 1));
    }

    public static MvpView getView3(GameFollowPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(GameFollowPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView1(GameFollowPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(GameFollowPresenter presenter) {
        return presenter.mView;
    }

}
