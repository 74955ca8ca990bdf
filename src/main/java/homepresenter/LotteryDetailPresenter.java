package homepresenter;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.LotteryPageRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;

import callback.RequestCallback;

/** Presenter of a lottery's drawing history list: loads one page of issue records. */
public final class LotteryDetailPresenter extends BasePresenter {

    // Accessors that let RequestCallback reach the view
    public static MvpView attachedViewOf(LotteryDetailPresenter presenter) {
        // All three accessors return the same view.
        return presenter.mView;
    }

    public static MvpView currentViewOf(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    /** Loads the page of issue records the request asks for; the result goes to the view. */
    public final void loadList(LotteryPageRequest request) {
        // With no Retrofit client or no attached view, nothing is requested and the view gets no
        // callback.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        // The view must be a LifecycleOwner, or the cast throws. The request is bound to the
        // view's lifecycle, and 20 selects how RequestCallback handles the result.
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class)
                .listLiveIssueRecordsPage(request)
                .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, observable))
                .subscribe(new RequestCallback(this, 20));
    }
}
