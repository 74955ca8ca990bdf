/*
 * Starts three independent requests, each routed to an ExtensionForMeCallback built with this
 * presenter and its own index. loadGameList uses index 0, loadBettingRecords uses 1 and
 * loadGameTypes uses 2, so the index, not the method order, decides how the callback handles the
 * response. Each request is bound to the lifecycle of mView, which must implement LifecycleOwner.
 * The twelve static accessors all return the same mView.
 */
package app.presenter3;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;

public final class GamePresenter extends BasePresenter {
    public void loadGameList() {
        // A missing Retrofit instance ends the call quietly and creates no callback.
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getRecommendInfo()
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new ExtensionForMeCallback(this, 0));
    }

    /**
     * Uses index 2 even though it is the second loader; the callback chooses its handling from
     * this number, so it must stay paired with getRecommendDesc.
     */
    public void loadGameTypes() {
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getRecommendDesc()
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new ExtensionForMeCallback(this, 2));
    }

    /**
     * Index 1 pairs with listRecommendRewards; swapping it with loadGameTypes would send each
     * response down the other's branch.
     */
    public void loadBettingRecords() {
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .listRecommendRewards()
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new ExtensionForMeCallback(this, 1));
    }

    public static MvpView getView(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getAttachedView(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewHost(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getCurrentView(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getActiveView(GamePresenter presenter) {
        return presenter.mView;
    }

    // View accessors read by the shared callbacks; each returns the attached view.
    public static MvpView getViewCopy(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewNode(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOwner(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSource(GamePresenter presenter) {
        return presenter.mView;
    }
}
