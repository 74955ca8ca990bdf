/*
 * Sends two requests for the room's mute list, each built from a HostBinding: one fetches the
 * muted users and the other adds a member to the list. Both follow the same shape: a guard on
 * Retrofit and the view, the shared scheduler transformer, then an observer that casts mView to
 * GoodsView. A success goes to showGoods or showReview respectively, and any failure goes to
 * httpError with the message and then to requestChangeLine.
 */
package app.presenter2;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.HostBinding;
import app.model6.BaseResponse;
import app.model7.BettingListResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.view2.GoodsView;

/**
 * Presenter of the room's mute list (MuteActivity): loads the users muted in the host's room
 * (listBlacklist) and shows them through GoodsView.showGoods; an admin mutes a member
 * (addBlacklist), answered through GoodsView.showReview.
 */
public final class RecordPresenter extends BasePresenter {

    public void loadUserDetail(HostBinding request) {
        // Returns silently without Retrofit or a view, so the caller gets no httpError for a
        // request that was never sent.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listBlacklist(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<BettingListResponse>() {
                    @Override
                    public void onSuccess(BettingListResponse response) {
                        // Checked again on arrival because the view may detach while the request
                        // runs.
                        if (mView != null) {
                            ((GoodsView) mView).showGoods(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // httpError is shown before requestChangeLine, and both are skipped once
                        // the view is gone.
                        if (mView != null) {
                            ((GoodsView) mView).httpError(msg);
                            requestChangeLine(e);
                        }
                    }
                });
    }

    public void addBlacklist(HostBinding request) {
        // Same guard as the list load: no Retrofit or no view means no request and no callback.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .addBlacklist(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mView != null) {
                            ((GoodsView) mView).showReview(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            ((GoodsView) mView).httpError(msg);
                            requestChangeLine(e);
                        }
                    }
                });
    }
}
