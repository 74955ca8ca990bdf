/*
 * Starts two network calls for the phone-binding screen and sends each result to the view through
 * SmsCallback. sendSms posts the request to bindMobile and tags the callback with kind 0. loadRoom
 * posts it to verifyPhone and tags it with kind 1. Both chains apply the shared scheduler
 * transformer and are bound to the view's lifecycle, so mView must be a LifecycleOwner. The static
 * accessors all return the same mView field; SmsCallback uses them to read the view, which may be
 * null after detach.
 */
package app.bindphone;

import app.model.LoginRequest;
import app.model.PhoneValidateRequest;

import app.ui.callback.MvpView;

import app.crash.UiHelpers;

import androidx.lifecycle.LifecycleOwner;

import app.network.RetrofitClient;

import app.api.AppApi;

import app.network.SchedulerTransformer;

import app.subscriber.ObservableSubscriber;

import com.quanelin.myframe.base.BasePresenter;

public final class BindPhonePresenter extends BasePresenter {
    public final void sendSms(LoginRequest request) {
        // When no Retrofit instance exists, the request is dropped without any callback, so the
        // view gets neither success nor failure.
        if (RetrofitClient.getRetrofit() != null) {
            ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, ((AppApi) RetrofitClient.getRetrofit().create(AppApi.class)).bindMobile(request).compose(SchedulerTransformer.transformer))).subscribe(new SmsCallback(this, 0));
        }
    }

    public final void loadRoom(PhoneValidateRequest request) {
        // Same null guard as sendSms; kind 1 makes SmsCallback show a toast instead of forwarding
        // the response to the activity.
        if (RetrofitClient.getRetrofit() != null) {
            ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, ((AppApi) RetrofitClient.getRetrofit().create(AppApi.class)).verifyPhone(request).compose(SchedulerTransformer.transformer))).subscribe(new SmsCallback(this, 1));
        }
    }

    // Accessors that let SmsCallback reach the protected view field
    public static MvpView getViewOnBindResult(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewBeforeSmsResult(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewBeforeBindFailure(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnBindFailure(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnSmsResult(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewBeforeBindResult(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewBeforeSmsFailure(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnSmsFailure(BindPhonePresenter presenter) {
        return presenter.mView;
    }
}
