/*
 * Requests one page of code flow records and routes the result to SwitchCallback with index 5. On
 * success it shows a ConfigResponse2 in WithdrawalDetailsFragment; on failure it reports the error
 * if a view is attached. The static accessors all return mView, so the accessor SwitchCallback
 * checks and the one it casts give the same reference.
 */
package app.presenter3;

import io.reactivex.Observable;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.IdPageRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;

public final class WithdrawalPresenter extends BasePresenter {
    public void loadWithdrawals(IdPageRequest request) {
        // No request is sent and no callback runs when RetrofitClient has no instance.
        if (RetrofitClient.getRetrofit() == null) return;
        // mView is cast to LifecycleOwner without a null check, so this must run while the view is
        // attached.
        Observable observable =
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .listCodeFlow(request)
                        .compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) (UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))).subscribe(new SwitchCallback(this, 5));
    }

    public static MvpView getView(WithdrawalPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef(WithdrawalPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewHost(WithdrawalPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTarget(WithdrawalPresenter presenter) {
        return presenter.mView;
    }
}
