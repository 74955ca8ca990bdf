/*
 * Sends three ranking requests, each built from an AnchorTimeRecordRequest, and hands each
 * response to a RankingCallback tagged with a distinct index so the calls can be told apart. Every
 * method follows the same order: read the stored token, return unless Retrofit, the view and the
 * token are all present, build the call through AppApi, apply SchedulerTransformer, bind the
 * stream to the view's lifecycle and subscribe. The static getView lets the callback reach the
 * view afterwards.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

import app.model.AnchorTimeRecordRequest;

import app.crash.UiHelpers;

import androidx.lifecycle.LifecycleOwner;

import app.mvp.BaseView;

import app.api.AppApi;

import app.core.PrefsHelper;

import app.network.RetrofitClient;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

import com.quanelin.myframe.base.BasePresenter;

public final class PaymentPresenter extends BasePresenter {
    public final void submitOrder(AnchorTimeRecordRequest request) {
        // The token is only checked for being non-empty; it is not passed into the request here.
        String token = PrefsHelper.getDefault().getString("token");
        // A missing Retrofit instance, a detached view or an empty or null token makes the call a
        // silent no-op, and no callback ever runs.
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).listConsumptionRank( request).
                compose(SchedulerTransformer.INSTANCE);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(new RankingCallback(this, 0));

    }
    public final void submitCancel(AnchorTimeRecordRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getProfitRank( request).
                compose(SchedulerTransformer.INSTANCE);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(new RankingCallback(this, 2));

    }

    public final void submitConfirm(AnchorTimeRecordRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getContributionRank( request).
                compose(SchedulerTransformer.INSTANCE);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(new RankingCallback(this, 1));

    }

    // Lets callbacks outside this class reach the protected view.
    public static BaseView getView(PaymentPresenter presenter) {
        return presenter.mView;
    }
}
