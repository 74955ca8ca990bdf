/*
 * Sends one guard-purchase request built from a GuardConfigRequest and hands the response to a
 * PresenterCallback tagged 8. The call runs only when Retrofit, the view and a stored non-empty
 * token all exist; otherwise it returns without a callback. The stream is bound to the view's
 * lifecycle, so the view must be a LifecycleOwner.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

import app.model.GuardConfigRequest;

import app.crash.UiHelpers;

import androidx.lifecycle.LifecycleOwner;

import app.mvp.BaseView;

import app.api.AppApi;

import app.core.PrefsHelper;

import app.network.RetrofitClient;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

import callback.PresenterCallback;

import com.quanelin.myframe.base.BasePresenter;

public final class TransferPresenter extends BasePresenter {
    public final void submitTransfer(GuardConfigRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).buyGuardConfig( request).
                compose(SchedulerTransformer.INSTANCE);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(new PresenterCallback(this, 8));

    }

    // Lets callbacks outside this class reach the protected view.
    public static BaseView getView(TransferPresenter presenter) {
        return presenter.mView;
    }

}
