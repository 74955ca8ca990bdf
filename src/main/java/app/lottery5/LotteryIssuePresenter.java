/*
 * Sends the lottery-issue requests for a LottertFragment and routes each to a
 * LotteryIssueCallback, with a mode that tells the callback which response type arrives. Each
 * method builds an AppApi service from RetrofitClient's shared Retrofit, composes
 * SchedulerTransformer.IO_MAIN, binds the Observable to mView as a LifecycleOwner through
 * UiHelpers.bindLifecycle, and subscribes. The numbered getView accessors all return the same
 * inherited mView.
 */
package app.lottery5;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.BetRequest;
import app.model.LotteryIdPageRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;

/**
 * Presenter for lottery issue loading and bet submission.
 */
public final class LotteryIssuePresenter extends BasePresenter {

    /**
     * Sends initOutLottery as mode 1, whose success sets the issue text, selectedPosition and
     * pendingCount and restarts the countdown; mode 2 responses build their timer with the
     * selectedPosition that this call's response stores.
     */
    public final void requestIssueInfo(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .initOutLottery(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new LotteryIssueCallback(this, 1));
    }

    /**
     * Sends placeOutBet with the BetRequest as mode 0, and the result goes to onBetResult; this is
     * the only method here that returns early when mView is null.
     */
    public final void requestLatestIssue(BetRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .placeOutBet(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new LotteryIssueCallback(this, 0));
    }

    /**
     * Sends getOutIssue as mode 2; its failures are not forwarded to requestChangeLine, because
     * the callback handles failure only for mode 0.
     */
    public final void requestIssueHistory(LotteryIdPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit()
                .create(AppApi.class)
                .getOutIssue(request)
                .compose(SchedulerTransformer.IO_MAIN);

        ObservableSubscriber decoratedObserver = (ObservableSubscriber) UiHelpers
                .bindLifecycle((LifecycleOwner) mView, observable);

        decoratedObserver.subscribe(new LotteryIssueCallback(this, 2));
    }

    public static MvpView getView8(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView1(LotteryIssuePresenter presenter) {
        return presenter.mView;
    }

}
