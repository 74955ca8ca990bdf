/*
 * Requests VIP gift information and routes the outcome to SwitchCallback with index 4. A success
 * shows the DetailResponse4 in VipDetailFragment, and a failure dismisses its loading indicator
 * before reporting the error. The four static accessors all return mView and are what
 * SwitchCallback uses to check and cast the view.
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

public final class VipDetailPresenter extends BasePresenter {
    public void loadVipDetail() {
        // Without Retrofit no callback runs, so SwitchCallback never dismisses the fragment's
        // loading indicator.
        if (RetrofitClient.getRetrofit() == null) return;
        // Index 4 must stay paired with this presenter, because SwitchCallback casts its target to
        // VipDetailPresenter for that index.
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getVipGiftInfo()
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new SwitchCallback(this, 4));
    }

    public static MvpView getView(VipDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef(VipDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewHost(VipDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(VipDetailPresenter presenter) {
        return presenter.mView;
    }
}
