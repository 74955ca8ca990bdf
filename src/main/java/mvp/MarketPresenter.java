/*
 * Sends the gold market's requests for the order list, an order lock and the customer-service
 * link, each through the same chain: an AppApi call from the shared Retrofit instance, the shared
 * scheduler transformer, and a BaseObserver whose callbacks report to the attached view. Each
 * method returns at once when there is no Retrofit instance or no view. Each callback checks the
 * view again, because the view may have detached while the request ran. Failures show their
 * message through the view's httpError and then hand the throwable to requestChangeLine.
 */
package mvp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.market.OrderCustomerActivity;

import app.api.AppApi;
import app.core.ToastHelper;
import app.model.MoneyRangeRequest;
import app.model.OrderIdRequest;
import app.model6.PagedListResponse;
import app.model6.SearchResponse;
import app.model6.StringDataResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;
import contract.MarketView;

/**
 * Presenter of the gold market (MarketActivity and its buy / sell pages): loads a page of market
 * orders (listGoldOrders) for the page's list, and opens the market's customer service page
 * (getGoldCustomer) in OrderCustomerActivity.
 */
public final class MarketPresenter extends BasePresenter {

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView attachedViewOf(MarketPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(MarketPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(MarketPresenter presenter) {
        return presenter.mView;
    }

    /** Loads the page of orders that the request names (type, price range, page). */
    public void loadList(MoneyRangeRequest request) {
        // Both the client and the view must exist; otherwise no request is sent and the view hears
        // nothing.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listGoldOrders(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<PagedListResponse>() {
                    @Override
                    public void onSuccess(PagedListResponse response) {
                        if (mView == null) return;
                        MarketView view = (MarketView) mView;
                        // The view always gets the response, even an empty page; onEmpty is an
                        // extra signal for null or empty data, so a page of zero orders calls
                        // both.
                        view.onListLoaded(response);
                        if (response.getData() == null || response.getData().isEmpty()) {
                            view.onEmpty();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) return;
                        ((MarketView) mView).httpError(msg);
                        // The message is shown first and the throwable then goes to
                        // requestChangeLine; a detached view skips both.
                        requestChangeLine(e);
                    }
                });
    }

    /** Locks the order for this buyer (lockGold); the answer goes to the view's onBuyResult. */
    public void lockOrder(OrderIdRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .lockGold(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<SearchResponse>() {
                    @Override
                    public void onSuccess(SearchResponse response) {
                        // The result goes to onBuyResult whatever its code, so judging success is
                        // left to the view.
                        if (mView != null) {
                            ((MarketView) mView).onBuyResult(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) return;
                        ((MarketView) mView).httpError(msg);
                        requestChangeLine(e);
                    }
                });
    }

    /** Asks for the market's customer service link and opens it. */
    public void openCustomerService() {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getGoldCustomer()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<StringDataResponse>() {
                    @Override
                    public void onSuccess(StringDataResponse response) {
                        // A null view fails this check too; a view that is not a Context gets
                        // nothing, because starting the activity needs one.
                        if (!(mView instanceof Context)) return;
                        // The market answers 200 for success.
                        if ((response.getCode() == 200 || response.getCode() == 0)
                                && !TextUtils.isEmpty(response.getData())) {
                            Context context = (Context) mView;
                            Intent intent = new Intent(context, OrderCustomerActivity.class);
                            intent.putExtra("OrderUrl", response.getData());
                            context.startActivity(intent);
                        } else {
                            // Reached for any other code, or for 200 or 0 with empty data; for
                            // example, code 200 with data "" shows the response's msg as a toast.
                            ToastHelper.showDefault(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Unlike onSuccess, this callback casts the view to MarketView, so the
                        // attached view must be one.
                        if (mView == null) return;
                        ((MarketView) mView).httpError(msg);
                        requestChangeLine(e);
                    }
                });
    }
}
