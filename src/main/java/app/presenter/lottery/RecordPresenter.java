/*
 * Loads lottery rules for a GameRulesRequest through fetchRule and hands the result to a
 * RequestCallback built with this presenter and tag 24. Without a Retrofit instance or an attached
 * view, nothing is sent and no callback is made. Otherwise the call runs on the io scheduler,
 * delivers on the main thread and is bound to the view's lifecycle.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.LotteryApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.lottery.GameRulesRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import callback.RequestCallback;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter that loads lottery rules. */
public final class RecordPresenter extends BasePresenter {
    /**
     * Both accessors return mView unchanged.
     */
    public static MvpView viewRef1(RecordPresenter recordPresenter) {
        return recordPresenter.mView;
    }

    public static MvpView viewRef2(RecordPresenter recordPresenter) {
        return recordPresenter.mView;
    }

    /** Loads the rules for the given request. */
    public final void loadRecord(GameRulesRequest request) {
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        Observable flatMap = RetrofitClient.getRetrofit().create(LotteryApi.class).fetchRule(request).compose(SchedulerTransformer.transformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, flatMap)).subscribe(new RequestCallback(this, 24));
    }
}
