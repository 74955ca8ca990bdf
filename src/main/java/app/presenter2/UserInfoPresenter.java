/*
 * Fetches the list of guard configurations, which needs no request body, and hands the response to
 * a PresenterCallback tagged 9. It returns silently unless Retrofit, the view and a non-empty
 * stored token are present. Otherwise it binds the stream to the view's lifecycle before
 * subscribing, and the static getView gives the callback access to the view.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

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

public final class UserInfoPresenter extends BasePresenter {
    public final void loadUserInfo() {
        // The token only gates the call; the request itself takes no arguments.
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).listGuardConfigs().
                compose(SchedulerTransformer.INSTANCE);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(new PresenterCallback(this, 9));

    }

    // Lets callbacks outside this class reach the protected view.
    public static BaseView getView(UserInfoPresenter presenter) {
        return presenter.mView;
    }

}
