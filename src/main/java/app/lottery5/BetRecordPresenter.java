/*
 * Starts the bet-record requests for a view and wires each one to a BetRecordCallback whose mode
 * tells it which response type to expect. Each request method builds an AppApi service from
 * RetrofitClient's shared Retrofit, composes SchedulerTransformer.IO_MAIN, binds the Observable to
 * the view as a LifecycleOwner through UiHelpers.bindLifecycle, and subscribes the callback. The
 * static getView accessors all return the same inherited mView, and the callbacks reach the view
 * through them.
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
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;

/**
 * Presenter for outside lottery bet records.
 */
public final class BetRecordPresenter extends BasePresenter {

    /**
     * Sends initOutLottery and handles it as mode 1, the countdown restart; it returns early only
     * when no Retrofit instance exists.
     */
    public final void requestBetCount(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .initOutLottery(request)
                .compose(SchedulerTransformer.IO_MAIN);

        // mView is cast to LifecycleOwner, so the attached view must implement that interface or
        // the cast throws ClassCastException.
        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new BetRecordCallback(this, 1));
    }

    /**
     * Sends listOutBetRecords as mode 0; unlike the other two methods, it also returns without
     * sending anything when mView is null.
     */
    public final void requestBetList(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .listOutBetRecords(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new BetRecordCallback(this, 0));
    }

    /**
     * Sends getOutIssue as mode 2, whose success restarts the fragment's countdown and whose
     * non-zero code shows the server message.
     */
    public final void requestBetDetail(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .getOutIssue(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new BetRecordCallback(this, 2));
    }

    public static MvpView getView8(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(BetRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView1(BetRecordPresenter presenter) {
        return presenter.mView;
    }

}
