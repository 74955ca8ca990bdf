/*
 * Presenter that starts three login and validation requests through the AppApi Retrofit service
 * and reports the results to a BetView. Each request is moved onto schedulers by
 * SchedulerTransformer. Each is then subscribed with a RequestCallback whose index decides how
 * results are reported: 0 for phone login, 1 for device login, 2 for phone validation. Phone login
 * and validation are bound to the view's lifecycle through UiHelpers, while device login is
 * subscribed directly.
 */
package app.presenter;

import io.reactivex.Observable;

import app.model.LoginRequest;
import app.model.PhoneValidateRequest;

import app.ui.callback.MvpView;

import app.crash.UiHelpers;

import app.network.SchedulerTransformer;

import app.model6.ProfileResponse;

import androidx.lifecycle.LifecycleOwner;

import app.network.RetrofitClient;

import app.api.AppApi;

import app.subscriber.ObservableSubscriber;
import app.contract.BetView;

import com.quanelin.myframe.base.BasePresenter;

public final class BetPresenter extends BasePresenter {
    @Override
    public final void onUpdate(int type, ProfileResponse response) {
        ((BetView) mView).showUpdate(response);
    }

    @Override
    public final void onAllOSSFailed() {
        ((BetView) mView).showOssFailed();
    }

    public final void loginByPhone(LoginRequest loginRequest) {
        // Every request returns silently when no Retrofit instance exists. Phone login also
        // returns when no view is attached, and RequestCallback type 0 depends on that.
        if (RetrofitClient.getRetrofit() == null) return;
        if (mView == null) return;
        // mView is cast to LifecycleOwner, so the view must be a lifecycle owner such as an
        // activity or fragment.
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class)
                .loginByPhone(loginRequest)
                .compose(SchedulerTransformer.SCHEDULER);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))
                .subscribe(new RequestCallback(this, 0));
    }

    public final void loginByDevice(LoginRequest loginRequest) {
        if (RetrofitClient.getRetrofit() == null) return;
        // Device login skips both the view check and lifecycle binding, so its callback checks for
        // a view itself.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .loginByDevice(loginRequest)
                .compose(SchedulerTransformer.SCHEDULER)
                .subscribe(new RequestCallback(this, 1));
    }

    public final void verifyPhone(PhoneValidateRequest phoneValidateRequest) {
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class)
                .verifyPhone(phoneValidateRequest)
                .compose(SchedulerTransformer.SCHEDULER);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))
                .subscribe(new RequestCallback(this, 2));
    }

    // Accessors that let RequestCallback reach the protected view
    public static MvpView viewForData(BetPresenter presenter) {
        return presenter.mView;
    }

    /**
     * All fourteen accessors return the same field, so RequestCallback's choice among them has no
     * effect on the result.
     */
    public static MvpView viewForError(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForTimer(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForList(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForSubmit(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForFailure(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForBase(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForBaseResult(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForMethod(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForHttp(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForLoad(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForResult(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForCheck(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewForTip(BetPresenter presenter) {
        return presenter.mView;
    }
}
