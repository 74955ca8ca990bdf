/*
 * Requests the game categories only once a Retrofit instance and a view are both present, and
 * passes the response to the view, cast to contract.EngineCallback, through onReportLoaded. Errors
 * go to requestChangeLine only while the view is still attached. The three static accessors expose
 * that same attached view to code outside the presenter.
 */
package app.presenter.mine;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model6.BulkListResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;
import contract.EngineCallback;

/**
 * Presenter of the personal report screen (PersonalReportActivity): loads the game categories
 * (listGameCategories) that become the report's tabs.
 */
public final class VipPayPresenter extends BasePresenter {

    public void loadReports() {
        // Without a Retrofit instance or an attached view nothing is sent and neither callback
        // ever fires.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listGameCategories()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<BulkListResponse>() {
                    @Override
                    public void onSuccess(BulkListResponse response) {
                        // mView is read again when the response arrives, because the view can
                        // detach while the request is in flight.
                        if (mView != null) {
                            ((EngineCallback) mView).onReportLoaded(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            requestChangeLine(e);
                        }
                    }
                });
    }

    // View accessors used by callback.RequestCallback; all return the attached view.

    public static MvpView attachedViewOf(VipPayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(VipPayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(VipPayPresenter presenter) {
        return presenter.mView;
    }
}
