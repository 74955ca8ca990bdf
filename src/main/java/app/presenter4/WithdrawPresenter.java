/*
 * Sends a recharge-record list request built from param and passes the result to SwitchCallback
 * with kind 6. It returns without sending when the Retrofit client, the attached view or the
 * stored token is missing. The four static getters all return the attached view for callbacks to
 * use.
 */
package app.presenter4;

import io.reactivex.Observable;

import app.model.RechargeRecordRequest;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;

public final class WithdrawPresenter extends BasePresenter {
    public final void requestSubmit(RechargeRecordRequest param) {
        String t = app.core.PrefsHelper.getInstance().getString("token");
        if (app.network.RetrofitClient.getRetrofit() == null || this.mView == null || android.text.TextUtils.isEmpty(t)) return;
        app.api.AppApi service = app.network.RetrofitClient.getRetrofit().create(app.api.AppApi.class);
        Observable observable =
                service.listRechargeLogs(param)
                        .compose(app.network.SchedulerTransformer.INSTANCE);

        // The request is bound to the view's lifecycle, so the view must be a LifecycleOwner.
        app.subscriber.ObservableSubscriber observableSubscriber = (app.subscriber.ObservableSubscriber) app.crash.UiHelpers.bindLifecycle((androidx.lifecycle.LifecycleOwner) mView, observable);
        // Kind 6 separates this from BankPresenter, which sends the same listRechargeLogs call
        // with kind 8.
        observableSubscriber.subscribe(new app.presenter3.SwitchCallback(this,6));
    }
    public static MvpView getWithdrawView(WithdrawPresenter owner) { return owner.mView; }
    public static MvpView getSubmitView(WithdrawPresenter owner) { return owner.mView; }
    public static MvpView getRecordView(WithdrawPresenter owner) { return owner.mView; }
    public static MvpView getStatusView(WithdrawPresenter owner) { return owner.mView; }
}
