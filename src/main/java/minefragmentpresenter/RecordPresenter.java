package minefragmentpresenter;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.LotteryIdPageRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;
import callback.RequestCallback;

/**
 * Presenter of a "mine" records page (minefragmentview.RecordView): loads one page of a lottery's
 * issue records (getOutIssue); callback.RequestCallback (id 28) shows them or the error.
 */
public final class RecordPresenter extends BasePresenter {

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView attachedViewOf(RecordPresenter presenter) {
        // All four accessors return the same view; the shared callback may use any of them.
        return presenter.mView;
    }

    public static MvpView boundViewOf(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(RecordPresenter presenter) {
        return presenter.mView;
    }

    public void loadRecords(LotteryIdPageRequest request) {
        // With no Retrofit client or no attached view, nothing is requested and the view is not
        // told.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        // Both results and errors go to the shared callback under id 28.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getOutIssue(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new RequestCallback(this, 28));
    }
}
