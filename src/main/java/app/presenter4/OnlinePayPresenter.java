/*
 * Issues the two online recharge requests and gives their results to OnlineCallback.
 * requestWithdraw fetches pay channels with kind 0, and requestRecharge submits a payment with
 * kind 1. Both stop silently when no Retrofit client exists, no view is attached or no token is
 * stored. Callbacks reach the view through eight static getters that all return the same attached
 * view.
 */
package app.presenter4;

import io.reactivex.Observable;

import app.model.PayRequest;
import app.model.TypeIdRequest;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;

public final class OnlinePayPresenter extends BasePresenter {
    /**
     * Kind 1 lands in OnlineCallback's default branch, which casts the result to OnlinePayResult
     * and may open a URL.
     */
    public final void requestRecharge(PayRequest param) {
        String t = app.core.PrefsHelper.getInstance().getString("token");
        // The token is read only to check that it is present. Without it, or without a client or
        // view, nothing is sent.
        if (app.network.RetrofitClient.getRetrofit() == null || this.mView == null || android.text.TextUtils.isEmpty(t)) return;
        app.api.AppApi service = app.network.RetrofitClient.getRetrofit().create(app.api.AppApi.class);
        Observable observable =
                service.rechargeSecure(param)
                        .compose(app.network.SchedulerTransformer.INSTANCE);

        // Binding to the view's lifecycle requires the view to implement LifecycleOwner.
        app.subscriber.ObservableSubscriber observableSubscriber = (app.subscriber.ObservableSubscriber) app.crash.UiHelpers.bindLifecycle((androidx.lifecycle.LifecycleOwner) mView, observable);
        observableSubscriber.subscribe(new app.presenter4.OnlineCallback(this,1));
    }
    /**
     * Lists pay channels for the type id in param. Callback kind 0 expects an EntryListResponse
     * back.
     */
    public final void requestWithdraw(TypeIdRequest param) {
        String t = app.core.PrefsHelper.getInstance().getString("token");
        if (app.network.RetrofitClient.getRetrofit() == null || this.mView == null || android.text.TextUtils.isEmpty(t)) return;
        app.api.AppApi service = app.network.RetrofitClient.getRetrofit().create(app.api.AppApi.class);
        Observable observable =
                service.listPayChannels(param)
                        .compose(app.network.SchedulerTransformer.INSTANCE);

        app.subscriber.ObservableSubscriber observableSubscriber = (app.subscriber.ObservableSubscriber) app.crash.UiHelpers.bindLifecycle((androidx.lifecycle.LifecycleOwner) mView, observable);
        observableSubscriber.subscribe(new app.presenter4.OnlineCallback(this,0));
    }
    /**
     * The getters below differ only by name, and each returns mView.
     */
    public static MvpView getPayView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getChannelView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getOrderView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getUsdtView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getOnlineView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getUnlineView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getBankView(OnlinePayPresenter owner) { return owner.mView; }
    public static MvpView getVipView(OnlinePayPresenter owner) { return owner.mView; }
}
