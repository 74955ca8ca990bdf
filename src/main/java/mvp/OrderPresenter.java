package mvp;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import app.api.AppApi;
import app.model.MoneyRangeRequest;
import app.model6.PagedListResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Presenter of one page of the gold-market orders (OrderFragment): loads the page of orders of the
 * fragment's type that the request names (listGoldOrders).
 */
public final class OrderPresenter extends BasePresenter {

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
}
