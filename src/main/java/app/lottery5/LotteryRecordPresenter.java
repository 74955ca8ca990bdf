/*
 * Sends one getLiveRule request for the attached view and hands the result to a RequestCallback
 * created with this presenter and the number 18. The request is skipped when no Retrofit instance
 * exists or mView is null. Otherwise it composes SchedulerTransformer.IO_MAIN and is bound to
 * mView as a LifecycleOwner before subscription. Both static accessors return the same inherited
 * mView.
 */
package app.lottery5;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.LotteryIdPageRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;
import callback.RequestCallback;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;

/**
 * Presenter for outside lottery records.
 */
public final class LotteryRecordPresenter extends BasePresenter {

    public final void requestRecords(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .getLiveRule(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new RequestCallback(this, 18));
    }

    public static MvpView getView1(LotteryRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(LotteryRecordPresenter presenter) {
        return presenter.mView;
    }

}
