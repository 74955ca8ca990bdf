/*
 * Fetches on-site messages through the shared Retrofit client, binding the request to the view and
 * handing results to a RequestObserver tagged 28.
 */
package app.presenter3;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.network.RetrofitClient;
import app.observer.RequestObserver;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import com.quanelin.myframe.base.BasePresenter;

public final class InfoPresenter extends BasePresenter {

    public final void loadMessages() {
        // No Retrofit instance means no request and no callback to the view.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getOnSiteMessages()
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestObserver(this, 28));
    }
}
