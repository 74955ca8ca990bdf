/*
 * Sends an updated UserInfo and loads the current member's account info, sending each result to an
 * AccountCallback tagged 0 for the update and 1 for the load. Both methods first read the stored
 * token. They return without a request or callback when Retrofit is missing, no view is attached
 * or the token is empty. The chains add no subscribeOn or observeOn of their own, so threading
 * rests on SchedulerTransformer.transformer alone, and each call is bound to the view's lifecycle.
 */
package app.presenter.mine;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.UserInfo;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter for the member's account info; requests need a stored token. */
public final class AccountPresenter extends BasePresenter {
    /**
     * All eight accessors return the same mView, exposing it to other classes.
     */
    public static MvpView viewRef1(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef2(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef3(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef4(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef5(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef6(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef7(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    public static MvpView viewRef8(AccountPresenter accountPresenter) {
        return accountPresenter.mView;
    }

    /** Sends the updated member info. */
    public final void submitForm(UserInfo userInfo) {
        // The token only gates the call and is not passed to the request. TextUtils.isEmpty is
        // true for both null and "", so a missing token stops the call.
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).updateMember(userInfo).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new AccountCallback(this, 0));
    }

    /** Loads the current member's account info. */
    public final void loadList() {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).getAccountInfo().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new AccountCallback(this, 1));
    }
}
