/*
 * Requests the live lottery records from AppApi, runs them through the shared scheduler
 * transformer, binds the subscription to the view's lifecycle and hands results to a
 * RequestCallback built with this presenter and code 21. The four static accessors all return the
 * same mView field.
 */
package homepresenter;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;

import callback.RequestCallback;

/** Presenter of the lottery drawings page: loads the latest drawing of every live lottery. */
public final class RunLotteryPresenter extends BasePresenter {

    // Accessors that let RequestCallback reach the view
    public static MvpView attachedViewOf(RunLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(RunLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(RunLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(RunLotteryPresenter presenter) {
        return presenter.mView;
    }

    public final void loadLotteries() {
        // This skips the request when Retrofit is not set up or no view is attached. Otherwise the
        // view must be a LifecycleOwner, because it is cast to one for lifecycle binding.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class)
                .listLiveRecords()
                .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, observable))
                .subscribe(new RequestCallback(this, 21));
    }
}
