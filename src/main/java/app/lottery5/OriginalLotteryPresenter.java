/*
 * Sends the two requests of an OriginalLotteryActivity and routes both to a LotteryBetCallback:
 * initOutLottery as mode 0 and getOutIssue as mode 1. Each method returns without sending when
 * mView or the shared Retrofit is missing. It then builds the AppApi service, composes
 * SchedulerTransformer.IO_MAIN, binds the Observable to mView as a LifecycleOwner, and subscribes.
 * The six static accessors each return the same inherited mView, and the callback reaches the
 * activity through them.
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
 * Presenter for original lottery bet and history.
 */
public final class OriginalLotteryPresenter extends BasePresenter {

    /**
     * The info response reaches the activity's httpCallback only if the view is still set when the
     * response arrives.
     */
    public final void initOutLottery(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .initOutLottery(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new LotteryBetCallback(this, 0));
    }

    /**
     * Checks the view before Retrofit, the reverse order of initOutLottery; if either is missing, no
     * request is sent. Sends getOutIssue for mode 1.
     */
    public final void getOutIssue(LotteryIdPageRequest request) {
        if (mView == null) {
            return;
        }
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .getOutIssue(request)
                .compose(SchedulerTransformer.IO_MAIN);
        // The earlier mView check means a non-null LifecycleOwner is always passed to
        // bindLifecycle.
        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);
        decoratedObserver.subscribe(new LotteryBetCallback(this, 1));
    }

    public static MvpView getView5(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView1(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

}
