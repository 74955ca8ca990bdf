/*
 * Each of the two calls builds a request from RetrofitClient's AppApi and passes it, with the view
 * as a LifecycleOwner, through UiHelpers.bindLifecycle. The reply goes to an observer that casts
 * mView to BuyCoinActivity. Both calls do nothing when Retrofit or the view is missing, and both
 * check the view again when the reply arrives. On failure, each closes the screen's loading dialog
 * and passes the error to requestChangeLine.
 */
package callback;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import app.api.AppApi;
import app.crash.UiHelpers;
import app.model.OrderIdRequest;
import app.model.WithdrawRequest;
import app.model6.SearchResponse;
import app.model6.SellOrderPageResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;

/**
 * Presenter of the buy-coin screen: loads the details of the order to pay and submits the
 * payment. Results go to the attached BuyCoinActivity.
 */
public final class ApiField extends BasePresenter {

    /** Loads the order's payment details; the screen shows them with showOrderInfo. */
    public final void loadOrder(OrderIdRequest request) {
        // Without a client there is nothing to call, and without a view nothing can be bound, so
        // the request is dropped without notice.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getGoldPayDetail(request)
                        .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new BaseObserver<SellOrderPageResponse>() {
                    @Override
                    public void onSuccess(SellOrderPageResponse response) {
                        // The view may have detached while the request ran, so mView is read again
                        // here.
                        if (mView != null) {
                            ((BuyCoinActivity) mView).showOrderInfo(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        if (mView != null) {
                            ((BuyCoinActivity) mView).dismissLoading();
                            // Only the throwable is passed on; the message argument is unused
                            // here.
                            requestChangeLine(throwable);
                        }
                    }
                });
    }

    /** Submits the payment; the screen shows the answer with showPayTipDialog. */
    public final void submitWithdraw(WithdrawRequest request) {
        // Same guard as loadOrder: without a client or a view, the payment is not sent at all.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .payGold(request)
                        .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new BaseObserver<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        if (mView != null) {
                            ((BuyCoinActivity) mView).showPayTipDialog(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        if (mView != null) {
                            ((BuyCoinActivity) mView).dismissLoading();
                            // As in loadOrder, the loading dialog is closed first, then the
                            // throwable alone goes to requestChangeLine.
                            requestChangeLine(throwable);
                        }
                    }
                });
    }
}
