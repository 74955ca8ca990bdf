/*
 * Sends two requests for a view through the shared Retrofit client, each answered by a
 * PresenterCallback whose index picks the handler: 0 for getVipGiftInfo, 1 for checkVipGift.
 */
package app.presenter3;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.ReportTypeRequest;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import com.quanelin.myframe.base.BasePresenter;

public final class OrderPresenter2 extends BasePresenter {

    /**
     * Unlike loadOrders, this does not check mView for null before casting it to LifecycleOwner.
     */
    public final void submitOrder(final ReportTypeRequest params_body) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .checkVipGift(params_body)
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new PresenterCallback(this, 1));
    }

    public final void loadOrders() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        // Without an attached view no request is sent, since mView is cast for lifecycle binding.
        if (this.mView == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getVipGiftInfo()
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new PresenterCallback(this, 0));
    }
}
