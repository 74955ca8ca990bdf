/*
 * Makes the two USDT recharge calls. requestUsdtAddress lists USDT channels into UsdtCallback kind
 * 0, and requestOrder submits a recharge order into kind 1. Unlike the other presenters here, it
 * checks only that a Retrofit client exists, not the token or the view. The eight static getters
 * all return the attached view.
 */
package app.presenter4;

import io.reactivex.Observable;

import app.model.RechargeOrderRequest;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;

public final class UsdtPresenter extends BasePresenter {
    public final void requestOrder(RechargeOrderRequest param) {
        // Only the client is checked here. The view is not null-checked before the lifecycle cast
        // below, so callers attach the view first.
        if (app.network.RetrofitClient.getRetrofit() == null) return;
        app.api.AppApi service = app.network.RetrofitClient.getRetrofit().create(app.api.AppApi.class);
        Observable observable =
                service.rechargeUsdt(param)
                        .compose(app.network.SchedulerTransformer.INSTANCE);

        // The attached view must implement LifecycleOwner for this binding.
        app.subscriber.ObservableSubscriber observableSubscriber = (app.subscriber.ObservableSubscriber) app.crash.UiHelpers.bindLifecycle((androidx.lifecycle.LifecycleOwner) mView, observable);
        observableSubscriber.subscribe(new app.presenter4.UsdtCallback(this,1));
    }
    /**
     * Its result, a PageResponse, matches callback kind 0.
     */
    public final void requestUsdtAddress() {
        if (app.network.RetrofitClient.getRetrofit() == null) return;
        app.api.AppApi service = app.network.RetrofitClient.getRetrofit().create(app.api.AppApi.class);
        Observable observable =
                service.listUsdt()
                        .compose(app.network.SchedulerTransformer.INSTANCE);

        app.subscriber.ObservableSubscriber observableSubscriber = (app.subscriber.ObservableSubscriber) app.crash.UiHelpers.bindLifecycle((androidx.lifecycle.LifecycleOwner) mView, observable);
        observableSubscriber.subscribe(new app.presenter4.UsdtCallback(this,0));
    }
    public static MvpView getUsdtOrderView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtAddressView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtListView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtDetailView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtStateView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtRefreshView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtCancelView(UsdtPresenter owner) { return owner.mView; }
    public static MvpView getUsdtBindView(UsdtPresenter owner) { return owner.mView; }
}
