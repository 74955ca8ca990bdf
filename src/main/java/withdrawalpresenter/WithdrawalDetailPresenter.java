/*
 * Asks the server for one page of withdrawal records and hands the answer to the attached
 * WithdrawalDetailActivity. On failure it closes the screen's loading indicator and passes the
 * error to requestChangeLine. Calls made while there is no retrofit client or no attached view do
 * nothing. The static accessors give outside callbacks the presenter's view.
 */
package withdrawalpresenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;

import app.api.AppApi;
import app.model.IdPageRequest;
import app.model6.WrapperResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the withdrawal records screen (WithdrawalDetailActivity): loads one page of the
 * member's withdrawal records (listWithdrawLogs).
 */
public final class WithdrawalDetailPresenter extends BasePresenter {

    public void loadList(IdPageRequest request) {
        // Without a retrofit client or an attached view no request is sent, and the screen gets no
        // callback at all.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listWithdrawLogs(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<WrapperResponse>() {
                    @Override
                    public void onSuccess(WrapperResponse response) {
                        if (mView != null) {
                            ((WithdrawalDetailActivity) mView).onListLoaded(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The view may have detached while the request was in flight; then the
                        // failure is dropped entirely, requestChangeLine included.
                        if (mView != null) {
                            ((WithdrawalDetailActivity) mView).dismissLoading();
                            requestChangeLine(e);
                        }
                    }
                });
    }

    // View accessors used by callback.RequestCallback; all return the attached view.

    public static MvpView attachedViewOf(WithdrawalDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(WithdrawalDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(WithdrawalDetailPresenter presenter) {
        return presenter.mView;
    }
}
