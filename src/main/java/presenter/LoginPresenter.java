package presenter;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.contract.BetView;
import app.model.LoginRequest;
import app.model6.ObjectResponse2;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Presenter of the account login (account plus a token from the verification step): sends the login
 * (loginByPhone) and hands the answer to the login screen (BetView) like a phone login.
 */
public final class LoginPresenter extends BasePresenter {

    public void submit(LoginRequest request) {
        // Without a client or an attached screen the login is not sent and no callback follows.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .loginByPhone(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<ObjectResponse2>() {
                    @Override
                    public void onSuccess(ObjectResponse2 response) {
                        // The screen may have detached while the request was in flight.
                        if (mView != null) {
                            ((BetView) mView).showData(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            ((BetView) mView).httpError(msg);
                            // Runs only after the error is shown, and only while a screen is
                            // attached.
                            requestChangeLine(e);
                        }
                    }
                });
    }
}
