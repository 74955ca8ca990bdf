package app.presenter.mine;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.FilmSearchRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;
import callback.RequestCallback;

/**
 * Presenter of the live-room search screen (LiveSerchActivity): searches the live rooms with the
 * typed keyword (getVideoList); RequestCallback id 2 fills the activity's result list.
 */
public final class LiveSearchPresenter extends BasePresenter {

    public void search(FilmSearchRequest request) {
        // No search is sent without a client or an attached view.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        // Id 2 selects the search-result handling in RequestCallback; another id would route the
        // list elsewhere.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getVideoList(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new RequestCallback(this, 2));
    }

    // View accessors used by RequestCallback; all return the attached view.

    public static MvpView attachedViewOf(LiveSearchPresenter presenter) {
        // All three accessors return the same view, which is null once it has detached.
        return presenter.mView;
    }

    public static MvpView viewOf(LiveSearchPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(LiveSearchPresenter presenter) {
        return presenter.mView;
    }
}
