/*
 * Starts four network calls for the betting screens and sends each result to a ResultCallback
 * whose index picks the view method. Every public method returns quietly when no Retrofit instance
 * exists or no view is attached. Otherwise it builds the call from a Retrofit service, applies
 * SchedulerTransformer.transformer, runs it on the io scheduler, delivers on the Android main
 * thread, binds it to the view's lifecycle and subscribes. Indices are 0 for the betting account
 * request, 1 for the bet, 2 for issue records and 3 for account info. The eight static viewRef
 * accessors return mView so ResultCallback can reach the view.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;

import com.quanelin.myframe.bean.liuhecai.parameter.BetParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.AppApi;
import app.api.LotteryApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.lottery.BettingAccountRequest;
import app.lottery.LotteryPageQuery;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter for the lottery betting requests; results go to ResultCallback. */
public final class BetPresenter extends BasePresenter {
    /**
     * Accessors 1 to 8 all return the same mView, and each is called from one branch of
     * ResultCallback, so removing one breaks that branch.
     */
    public static MvpView viewRef1(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef2(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef3(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef4(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef5(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef6(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef7(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    public static MvpView viewRef8(BetPresenter betPresenter) {
        return betPresenter.mView;
    }

    /** Loads the account info. */
    public final void loadData() {
        // mView is later cast to LifecycleOwner for lifecycle binding, so without a view the
        // request is dropped and no callback is created.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        // Index 3 has no named case in ResultCallback and lands in its default branch, which casts
        // the result to SummaryResponse.
        Observable flatMap = RetrofitClient.getRetrofit().create(AppApi.class).getAccountInfo().compose(SchedulerTransformer.transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, flatMap)).subscribe(new ResultCallback(this, 3));
    }

    /** Sends the betting account request. */
    public final void submitBet(BettingAccountRequest request) {
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        // Index 0 makes ResultCallback cast the result to LotteryMethodModel.
        Observable observeOn = RetrofitClient.getRetrofit().create(LotteryApi.class).initNew6hecai(request).compose(SchedulerTransformer.transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, observeOn)).subscribe(new ResultCallback(this, 0));
    }

    /** Places a bet with the given parameters. */
    public final void submitBetParams(BetParam betParam) {
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        // Index 1 makes ResultCallback cast the result to SettleResponse.
        Observable observeOn = RetrofitClient.getRetrofit().create(LotteryApi.class).placeOutBet(betParam).compose(SchedulerTransformer.transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, observeOn)).subscribe(new ResultCallback(this, 1));
    }

    /** Loads the issue records for the given page query. */
    public final void loadOdds(LotteryPageQuery lotteryPageQuery) {
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        // Index 2 uses the same endpoint as DrawPresenter.loadDraw, but the result goes to
        // ResultView.showRecords as an IssueRecordResponse.
        Observable flatMap = RetrofitClient.getRetrofit().create(LotteryApi.class).fetchIssueRecord(lotteryPageQuery).compose(SchedulerTransformer.transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, flatMap)).subscribe(new ResultCallback(this, 2));
    }
}
