/*
 * Fetches the recharge channels and gives them to RechargeActivity through onStylesLoaded. On
 * failure it closes the activity's loading state and hands the error to requestChangeLine. Both
 * callbacks check mView again, because it may have been cleared while the request ran. viewOf and
 * currentViewOf both return that same mView.
 */
package app.presenter.recharge;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import app.api.AppApi;
import app.model6.RecordListResponse2;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the recharge centre (RechargeActivity): loads the recharge channels (listPayTypes),
 * from which the screen builds one page per channel.
 */
public final class RechargePresenter extends BasePresenter {

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView viewOf(RechargePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(RechargePresenter presenter) {
        return presenter.mView;
    }

    public void loadChannels() {
        // The request is skipped entirely when there is no Retrofit instance or no attached view,
        // and no callback runs.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listPayTypes()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<RecordListResponse2>() {
                    @Override
                    public void onSuccess(RecordListResponse2 response) {
                        if (mView != null) {
                            ((RechargeActivity) mView).onStylesLoaded(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // On failure onStylesLoaded is not called; the loading indicator is
                        // dismissed first, then requestChangeLine runs, and both are skipped once
                        // the view is gone.
                        if (mView != null) {
                            ((RechargeActivity) mView).dismissLoading();
                            requestChangeLine(e);
                        }
                    }
                });
    }
}
