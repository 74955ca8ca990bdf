/*
 * Loads system notices for the attached view and passes the result to RequestCallback with index
 * 29. Both the Retrofit instance and mView are checked first, so a call with no view attached does
 * nothing.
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
import callback.RequestCallback;
import com.quanelin.myframe.base.BasePresenter;

public final class ProfilePresenter extends BasePresenter {
    public void loadProfile() {
        if (RetrofitClient.getRetrofit() == null) return;
        // Needed because mView is cast to LifecycleOwner below; without this check a null view
        // would be passed to bindLifecycle.
        if (mView == null) return;
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .listSystemNotices()
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new RequestCallback(this, 29));
    }

    /**
     * Both accessors return mView, which may be null, as the check in loadProfile allows.
     */
    public static MvpView getView(ProfilePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(ProfilePresenter presenter) {
        return presenter.mView;
    }
}
