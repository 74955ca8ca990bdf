/*
 * Sends six lottery requests, each built from a BetOrderRequest, and subscribes a RequestCallback
 * whose index tells it how to cast and show the response. Each method reads the stored token and
 * does nothing unless Retrofit, the view and the token are all present. It then calls one AppApi
 * method, applies SchedulerTransformer and subscribes. These streams are not bound to the view's
 * lifecycle, so the callback itself checks that the view still exists when a result arrives.
 */
package app.presenter2;

import android.text.TextUtils;

import app.model.BetOrderRequest;

import app.mvp.BaseView;

import app.core.PrefsHelper;

import app.network.RetrofitClient;

import app.api.AppApi;

import app.network.SchedulerTransformer;

import com.quanelin.myframe.base.BasePresenter;

public final class RequestPresenter extends BasePresenter {
    /**
     * Index 5 falls into RequestCallback's default branch, so this bet-record list reaches the
     * view through showHotWords.
     */
    public final void submitPayment(BetOrderRequest betRecordRequest) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listLiveBetRecords(betRecordRequest)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new RequestCallback(this, 5));
    }

    /**
     * Index 4 routes this issue-record list, cast as a MemberResponse, to showFilter; a failure
     * only triggers onRefresh.
     */
    public final void submitWithdraw(BetOrderRequest betRecordRequest) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class).listLiveIssueRecords(betRecordRequest)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new RequestCallback(this, 4));
    }

    /**
     * Index 2 routes the issue to showSuggestion; a failure only triggers onRefresh.
     */
    public final void submitTransfer(BetOrderRequest betRecordRequest) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class).getLiveIssue(betRecordRequest)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new RequestCallback(this, 2));
    }

    /**
     * Index 1 routes the bet result to showHistory; a failure is logged and shown through
     * httpError.
     */
    public final void submitBet(BetOrderRequest betRecordRequest) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null ||  TextUtils.isEmpty(token)){
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class).placeLiveBet(betRecordRequest)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new RequestCallback(this, 1));
    }

    /**
     * Index 0 routes the lottery setup to showSearchResult, and this is the only call whose
     * failure also reaches requestChangeLine.
     */
    public final void submitCoupon(BetOrderRequest betRecordRequest) {
        String token = PrefsHelper.getDefault().getString("token");
        if ( RetrofitClient.getRetrofit() == null ||  mView == null || TextUtils.isEmpty(token)){
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class).initLiveLottery(betRecordRequest)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new RequestCallback(this, 0));
    }

    /**
     * Index 3 routes the rule detail, cast as a BaseListResponse, to showSort.
     */
    public final void submitRefund(BetOrderRequest betRecordRequest) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitClient.getRetrofit().create(AppApi.class).getLiveRuleDetail(betRecordRequest)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new RequestCallback(this, 3));
    }

    // Lets callbacks outside this class reach the protected view.
    public static BaseView getView(RequestPresenter presenter) {
        return presenter.mView;
    }

}
