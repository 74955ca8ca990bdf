package mvp;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import app.api.AppApi;
import app.model.MoneyRangeRequest;
import app.model.OrderIdRequest;
import app.model6.PagedResponse2;
import app.model6.SearchResponse;
import app.model6.PagedListResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Presenter of one page of the gold-market orders (OrderFragment): loads the page of orders of the
 * fragment's type that the request names (listGoldOrders).
 */
public final class OrderPresenter extends BasePresenter {

    /**
     * Loads a page of orders into OrderFragment.onListLoaded. The view must be an OrderFragment,
     * and a failure only dismisses its loading indicator.
     */
    public void loadList(MoneyRangeRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listGoldOrders(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<PagedListResponse>() {
                    @Override
                    public void onSuccess(PagedListResponse response) {
                        if (mView != null) {
                            ((OrderFragment) mView).onListLoaded(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            ((OrderFragment) mView).dismissLoading();
                            requestChangeLine(e);
                        }
                    }
                });
    }

    /** The order whose buyer payment details the seller has been shown; the next release confirms it. */
    public String detailShownOrderId;

    /**
     * The seller's release of an order, in two steps: the first call for an order loads the buyer's
     * payment details (getGoldReceiptDetail, shown by OrderFragment.getSellerInfo, whose confirm
     * button calls this again); the second confirms the money has arrived (getGoldReceipt, result in
     * OrderFragment.onEventBuyResult).
     */
    public void releaseOrder(final OrderIdRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        final String orderId = request.getOrderId();
        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        // A null order id never matches, so it always gets the details step and never reaches the
        // confirm step.
        if (orderId == null || !orderId.equals(detailShownOrderId)) {
            api.getGoldReceiptDetail(request)
                    .compose(SchedulerTransformer.transformer)
                    .subscribe(new BaseObserver<PagedResponse2>() {
                        @Override
                        public void onSuccess(PagedResponse2 response) {
                            // Only a 200 answer arms the confirm step for this order; with any
                            // other code the next call asks for the details again.
                            if (response.getCode() == 200) {
                                detailShownOrderId = orderId;
                            }
                            // The fragment gets the response whatever its code.
                            if (mView != null) {
                                ((OrderFragment) mView).getSellerInfo(response);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            // A failure changes no state, so calling again repeats the same step.
                            if (mView != null) {
                                requestChangeLine(e);
                            }
                        }
                    });
            // One call does one step; the confirm request waits for the next call.
            return;
        }
        api.getGoldReceipt(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        // A confirmed release clears the state, so any later release starts with
                        // the details. Any other code leaves it set, and the next call confirms
                        // again.
                        if (response.getCode() == 200) {
                            detailShownOrderId = null;
                        }
                        if (mView != null) {
                            ((OrderFragment) mView).onEventBuyResult(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            requestChangeLine(e);
                        }
                    }
                });
    }
}
