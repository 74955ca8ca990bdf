package actionpresenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;

import app.api.AppApi;
import app.model.ItemIdRequest;
import app.model6.ListResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of one promotions page (ChessDiscountFragment): loads the promotions of a category
 * (getActivityInfo) and hands them to the fragment's list.
 */
public final class ChessDiscountPresenter extends BasePresenter {

    public void loadDiscounts(ItemIdRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getActivityInfo(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<ListResponse>() {
                    @Override
                    public void onSuccess(ListResponse response) {
                        if (mView != null) {
                            ((ChessDiscountFragment) mView).showDiscounts(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            ((ChessDiscountFragment) mView).dismissLoading();
                            requestChangeLine(e);
                        }
                    }
                });
    }

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView attachedViewOf(ChessDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(ChessDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(ChessDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(ChessDiscountPresenter presenter) {
        return presenter.mView;
    }
}
