/*
 * Loads a page of lottery bet records for a LotteryPageQuery through fetchBetRecord and passes the
 * result to a RequestCallback built with this presenter and tag 22. The call is skipped when there
 * is no Retrofit instance or no attached view. Otherwise it runs on the io scheduler, is delivered
 * on the main thread and is bound to the view's lifecycle.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.LotteryApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.lottery.LotteryPageQuery;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import callback.RequestCallback;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter that loads lottery bet records. */
public final class SettlePresenter extends BasePresenter {
    /**
     * Both accessors return the same mView.
     */
    public static MvpView viewRef1(SettlePresenter settlePresenter) {
        return settlePresenter.mView;
    }

    public static MvpView viewRef2(SettlePresenter settlePresenter) {
        return settlePresenter.mView;
    }

    /** Loads the bet records for the given page query. */
    public final void loadSettle(LotteryPageQuery lotteryPageQuery) {
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        Observable flatMap = RetrofitClient.getRetrofit().create(LotteryApi.class).fetchBetRecord(lotteryPageQuery).compose(SchedulerTransformer.transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, flatMap)).subscribe(new RequestCallback(this, 22));
    }
}
