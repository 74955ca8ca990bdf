package contract;

import com.quanelin.im.HttpLoginCallback;
import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Presenter of the IM sign-in: asks the server for a fresh IM user signature (AppApi.sign); the
 * answer goes to the attached ImView through HttpLoginCallback.
 */
public final class ImPresenter extends BasePresenter {

    public void sign() {
        // Without a Retrofit client or an attached view there is nowhere to send the request or
        // deliver the answer, so the call is skipped.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .sign()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new HttpLoginCallback(this));
    }
}
