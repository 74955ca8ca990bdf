/*
 * Requests the waiter list for a given type filter and delivers the result to RequestCallback with
 * index 25. The observable is scheduled through SchedulerTransformer and bound to the lifecycle of
 * mView before subscription. The four static accessors each return mView for use by that callback.
 */
package app.presenter3;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.TypeRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import callback.RequestCallback;
import com.quanelin.myframe.base.BasePresenter;

public final class OrderPresenter extends BasePresenter {
    public void loadOrders(TypeRequest request) {
        // Returns without any callback when RetrofitClient has no instance.
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .listWaiters(request)
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new RequestCallback(this, 25));
    }

    /**
     * Four names for the same reference; whichever one a callback uses, it gets the same value.
     */
    public static MvpView getView(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewHost(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(OrderPresenter presenter) {
        return presenter.mView;
    }
}
