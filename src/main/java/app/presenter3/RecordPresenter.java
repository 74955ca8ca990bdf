/*
 * Loads one page of recommended-user logs, selected by a CodePageRequest, and delivers the result
 * to RequestCallback with index 26. Like ProfilePresenter, it checks both the Retrofit instance
 * and mView before building the request.
 */
package app.presenter3;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.CodePageRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import callback.RequestCallback;
import com.quanelin.myframe.base.BasePresenter;

public final class RecordPresenter extends BasePresenter {
    public void loadRecords(CodePageRequest request) {
        if (RetrofitClient.getRetrofit() == null) return;
        // Guards the LifecycleOwner cast below; with no view attached, no request is sent and no
        // callback runs.
        if (mView == null) return;
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .listRecommendUserLogs(request)
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new RequestCallback(this, 26));
    }

    /**
     * Both accessors return the same mView.
     */
    public static MvpView getView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(RecordPresenter presenter) {
        return presenter.mView;
    }
}
