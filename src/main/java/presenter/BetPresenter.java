/*
 * Sends a device login through loginByDevice on the shared scheduler transformer and reports to
 * the attached view: onStart before the request, then onSuccess or httpError, each followed by
 * onFinish.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.LoginRequest;
import app.model6.ObjectResponse2;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import contract.ChildAttachListener;

/**
 * Presenter of the guest-login widget (dialog.WidgetLoginDialog): logs in with the device id
 * (loginByDevice) and reports the answer to the attached ChildAttachListener view.
 */
public final class BetPresenter extends BasePresenter {

    public void loginByDevice(LoginRequest request) {
        // Without a Retrofit instance or an attached view, nothing is sent and onStart is never
        // called.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        ((ChildAttachListener) mView).onStart();
        RetrofitClient.getRetrofit().create(AppApi.class)
                .loginByDevice(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<ObjectResponse2>() {
                    @Override
                    public void onSuccess(ObjectResponse2 response) {
                        // The view may have detached while the request was in flight, so it is
                        // checked again here.
                        if (mView == null) return;
                        ChildAttachListener view = (ChildAttachListener) mView;
                        view.onSuccess(response);
                        view.onFinish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) return;
                        ChildAttachListener view = (ChildAttachListener) mView;
                        view.httpError(msg);
                        view.onFinish();
                        // The throwable is passed to requestChangeLine only after the view has
                        // been told of the error and finished.
                        requestChangeLine(e);
                    }
                });
    }
}
