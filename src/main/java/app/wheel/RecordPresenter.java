/*
 * Sends a wheel-history request and hands its result to a SwitchCallback built with index 10; the
 * static accessors expose the attached view to that callback. The request is skipped when no
 * Retrofit instance exists, and it is bound to the view's lifecycle, so mView must be a
 * LifecycleOwner.
 */
package app.wheel;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.WheelRecordRequest;
import app.network.RetrofitClient;
import app.presenter3.SwitchCallback;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

public final class RecordPresenter extends BasePresenter {
    public final void requestRecord(WheelRecordRequest wheelRecordRequest) {
        if (RetrofitClient.getRetrofit() == null) return;
        // Index 10 picks the branch inside SwitchCallback; PrizePresenter calls the same endpoint
        // with 9.
        SwitchCallback mWheelFlagCallback = new SwitchCallback(this, 10);
        // The bound stream is cast to ObservableSubscriber before subscribing, so bindLifecycle
        // must return that type.
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getWheelHistory(wheelRecordRequest).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(mWheelFlagCallback);
    }

    // Give the callback access to the attached view.
    public static MvpView successView(RecordPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Returns the same mView as every other accessor here; null means no view is attached.
     */
    public static MvpView failCheckView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView failView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView successCheckView(RecordPresenter presenter) {
        return presenter.mView;
    }

    // View accessors read by the shared callbacks; each returns the attached view.
    public static MvpView getView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(RecordPresenter presenter) {
        return presenter.mView;
    }
}
