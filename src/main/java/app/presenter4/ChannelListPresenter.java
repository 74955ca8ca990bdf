/*
 * Fetches the recharge account page and gives the result to SwitchCallback with kind 7. It uses
 * the same token, client and view checks as the other presenters. The static accessors all return
 * the attached view, so a callback reaches the view through whichever name it uses.
 */
package app.presenter4;

import io.reactivex.Observable;

import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;

public final class ChannelListPresenter extends BasePresenter {
    public final void requestChannelList() {
        String t = app.core.PrefsHelper.getInstance().getString("token");
        // An empty token, a missing Retrofit client or no attached view each end the call
        // silently. The view then gets neither a success nor a failure callback.
        if (app.network.RetrofitClient.getRetrofit() == null || this.mView == null || android.text.TextUtils.isEmpty(t)) return;
        app.api.AppApi service = app.network.RetrofitClient.getRetrofit().create(app.api.AppApi.class);
        Observable observable =
                service.getRechargeAccountPage()
                        .compose(app.network.SchedulerTransformer.INSTANCE);

        // Binding to the view's lifecycle requires the attached view to implement LifecycleOwner.
        app.subscriber.ObservableSubscriber observableSubscriber = (app.subscriber.ObservableSubscriber) app.crash.UiHelpers.bindLifecycle((androidx.lifecycle.LifecycleOwner) mView, observable);
        observableSubscriber.subscribe(new app.presenter3.SwitchCallback(this,7));
    }
    public static MvpView getChannelListView(ChannelListPresenter owner) { return owner.mView; }
    public static MvpView getChannelStateView(ChannelListPresenter owner) { return owner.mView; }

    // View accessors read by the shared callbacks; each returns the attached view.
    public static MvpView getView(ChannelListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(ChannelListPresenter presenter) {
        return presenter.mView;
    }
}
