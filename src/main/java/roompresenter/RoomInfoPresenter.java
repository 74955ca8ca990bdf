package roompresenter;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.AnchorPageRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;
import callback.RequestCallback;

/**
 * Presenter of a room's guard contribution ranking (RoomInfoView): loads one page of the ranking
 * (getGuardRankContribution); callback.RequestCallback (id 8) hands the answer to the view.
 */
public final class RoomInfoPresenter extends BasePresenter {

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView viewOf(RoomInfoPresenter presenter) {
        // This and currentViewOf return the same field. Either may be null once the view has
        // detached.
        return presenter.mView;
    }

    public static MvpView currentViewOf(RoomInfoPresenter presenter) {
        return presenter.mView;
    }

    public void loadRoomInfo(AnchorPageRequest request) {
        // Without a Retrofit instance or an attached view, no request is made and nothing is
        // reported.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        // Id 8 selects this presenter's branch inside the shared RequestCallback.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getGuardRankContribution(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new RequestCallback(this, 8));
    }
}
