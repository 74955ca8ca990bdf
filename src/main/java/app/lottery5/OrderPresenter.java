/*
 * Sends one listOutIssueRecords request for the attached view and hands the result to a
 * RequestCallback created with this presenter and the number 19. Nothing is sent when Retrofit is
 * missing or mView is null. Otherwise the Observable gets SchedulerTransformer.IO_MAIN, is bound
 * to mView as a LifecycleOwner through UiHelpers.bindLifecycle, and is then subscribed. Both
 * static accessors return the inherited mView.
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
 * Presenter for outside lottery order list.
 */
public final class OrderPresenter extends BasePresenter {

    public final void requestOrders(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .listOutIssueRecords(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new RequestCallback(this, 19));
    }

    public static MvpView getView1(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(OrderPresenter presenter) {
        return presenter.mView;
    }

}
