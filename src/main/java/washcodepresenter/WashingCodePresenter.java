package washcodepresenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model6.DetailResponse2;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;

/**
 * Presenter of the code-washing (rebate) screen: loads the washable amounts and washes them; both
 * answers are shown by {@link WashingCodeActivity#showWashingCode}.
 */
public final class WashingCodePresenter extends BasePresenter {

    // Accessors that let RequestCallback reach the view
    public static MvpView attachedViewOf(WashingCodePresenter presenter) {
        // All four accessors read the same field, so they always agree.
        return presenter.mView;
    }

    public static MvpView boundViewOf(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    /** Loads the current washable amounts per game type. */
    public final void loadData() {
        // With no Retrofit instance or no attached view, nothing is sent.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        request(RetrofitClient.getRetrofit().create(AppApi.class).getCodeCleanDetail());
    }

    /** Washes the code now; the answer carries the updated amounts. */
    public final void onXmClick() {
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        request(RetrofitClient.getRetrofit().create(AppApi.class).cleanCode());
    }

    /**
     * Both calls answer with DetailResponse2, so they share one subscription path and one
     * observer.
     */
    private void request(Observable<DetailResponse2> call) {
        // mView must also be a LifecycleOwner or this cast throws. The subscription is bound to
        // that lifecycle through UiHelpers.bindLifecycle.
        Observable observable = call.compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, observable))
                .subscribe(new DetailObserver(this));
    }

    /** Delivers the answer to the screen while it is still attached. */
    static final class DetailObserver extends BaseObserver<DetailResponse2> {
        /**
         * A strong reference. mView is read again on each answer because the screen may detach
         * while the request runs.
         */
        private final WashingCodePresenter presenter;

        DetailObserver(WashingCodePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(DetailResponse2 response) {
            // mView must be a WashingCodeActivity here, or the cast throws.
            if (presenter.mView != null) {
                ((WashingCodeActivity) presenter.mView).showWashingCode(response);
            }
        }

        @Override
        public void onFailure(Throwable e, String message) {
            if (presenter.mView != null) {
                ((WashingCodeActivity) presenter.mView).dismissLoading();
            }
            // This runs whether or not a view is still attached.
            requestChangeLine(e);
        }
    }
}
