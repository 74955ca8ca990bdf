/*
 * Loads the followed list and sends a follow request for a ToUserRequest, with both feeding a
 * FollowAnchorCallback. The load uses index 0, which FollowAnchorCallback routes to onLoaded. The
 * request uses 1, which falls to its default branch and redraws the adapter on code 0. Each method
 * returns without a request when Retrofit is missing, no view is attached or the stored token is
 * empty, and threading rests on SchedulerTransformer.transformer alone.
 */
package app.presenter.mine;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.ToUserRequest;
import app.network.RetrofitClient;
import app.ui.callback.MvpView;

import app.subscriber.ObservableSubscriber;

import app.network.SchedulerTransformer;

/** Presenter for the follow list; results go to FollowAnchorCallback. Requests need a stored token. */
public final class WithdrawPresenter extends BasePresenter {
    /**
     * All six accessors return mView, and FollowAnchorCallback calls each one from a different
     * branch.
     */
    public static MvpView viewRef1(WithdrawPresenter withdrawPresenter) {
        return withdrawPresenter.mView;
    }

    public static MvpView viewRef2(WithdrawPresenter withdrawPresenter) {
        return withdrawPresenter.mView;
    }

    public static MvpView viewRef3(WithdrawPresenter withdrawPresenter) {
        return withdrawPresenter.mView;
    }

    public static MvpView viewRef4(WithdrawPresenter withdrawPresenter) {
        return withdrawPresenter.mView;
    }

    public static MvpView viewRef5(WithdrawPresenter withdrawPresenter) {
        return withdrawPresenter.mView;
    }

    public static MvpView viewRef6(WithdrawPresenter withdrawPresenter) {
        return withdrawPresenter.mView;
    }

    /** Sends the follow request for the given user. */
    public final void submitWithdraw(ToUserRequest toUserRequest) {
        // The token only gates the call; listNewFollows receives just the ToUserRequest.
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        // Index 1 has no named case in FollowAnchorCallback, and any non-zero value takes the
        // default branch.
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).listNewFollows(toUserRequest).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new FollowAnchorCallback(this, 1));
    }

    /** Loads the follow list. */
    public final void loadWithdrawList() {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(AppApi.class).listFollows().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, compose)).subscribe(new FollowAnchorCallback(this, 0));
    }
}
