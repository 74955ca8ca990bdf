package withdrawalpresenter;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.BankCardRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;
import callback.RequestCallback;

/**
 * Presenter of the bind-Alipay screen (BindAlipayAcitivity): binds the Alipay account as a
 * withdrawal account (bindCard); RequestCallback id 13 reports the result on the screen.
 */
public final class BindAlipayPresenter extends BasePresenter {

    public void bindAlipay(BankCardRequest request) {
        // With no Retrofit instance or no attached view, nothing is sent.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        // No lifecycle binding is applied here. The result goes to RequestCallback under id 13.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .bindCard(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new RequestCallback(this, 13));
    }

    // View accessors used by RequestCallback; all return the attached view.

    public static MvpView attachedViewOf(BindAlipayPresenter presenter) {
        // All four accessors read the same field, so they always agree.
        return presenter.mView;
    }

    public static MvpView boundViewOf(BindAlipayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(BindAlipayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(BindAlipayPresenter presenter) {
        return presenter.mView;
    }
}
