/*
 * Loads the game categories and passes the result to a RequestCallback built with this presenter
 * and tag 1. The call is skipped when Retrofit is missing, no view is attached or the stored token
 * is empty; the token only gates the call and is not sent here. No scheduler is set beyond
 * SchedulerTransformer.transformer. The four accessors each return mView.
 */
package app.presenter.mine;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import callback.RequestCallback;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter that loads the game categories; requests need a stored token. */
public final class ProfitPresenter extends BasePresenter {
    public final void loadProfit() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one stops the
        // call.
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).listGameCategories().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new RequestCallback(this, 1));
    }

    public static MvpView viewRef1(ProfitPresenter profitPresenter) {
        return profitPresenter.mView;
    }

    public static MvpView viewRef2(ProfitPresenter profitPresenter) {
        return profitPresenter.mView;
    }

    public static MvpView viewRef3(ProfitPresenter profitPresenter) {
        return profitPresenter.mView;
    }

    public static MvpView viewRef4(ProfitPresenter profitPresenter) {
        return profitPresenter.mView;
    }
}
