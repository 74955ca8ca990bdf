/*
 * Runs three bind-screen requests through one pattern: canRequest gates the call, send applies
 * SchedulerTransformer and subscribes, and a ViewObserver subclass routes the success to one
 * RefreshCallback method while sharing failure handling.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import app.api.AppApi;
import app.model.BankCardRequest;
import app.model6.BankNameResponse;
import app.model6.BaseResponse;
import app.model6.ItemListResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.refresh.callback.RefreshCallback;

/**
 * Presenter of the bind-account screens (bank card, USDT/e-wallet, GoPay, OkPay): loads the bank
 * list (listBanks) and the account holder's name hint (getBindCardHint), and binds an account
 * (bindCard). Results go to the screen's RefreshCallback.
 */
public final class BindPresenter extends BasePresenter {

    /**
     * Each public load method returns silently when this is false, so the caller gets no callback
     * at all.
     */
    private boolean canRequest() {
        return RetrofitClient.getRetrofit() != null && mView != null;
    }

    /**
     * Every request goes through the same scheduler transformer before subscribe, and subscribing
     * is what starts the request.
     */
    private <T> void send(Observable<T> observable, BaseObserver<T> observer) {
        observable.compose(SchedulerTransformer.transformer).subscribe(observer);
    }

    public void loadBankList() {
        if (!canRequest()) return;
        send(RetrofitClient.getRetrofit().create(AppApi.class).listBanks(), new ViewObserver<ItemListResponse>() {
            @Override
            public void onSuccess(ItemListResponse response) {
                if (mView != null) ((RefreshCallback) mView).onLoadFailed(response);
            }
        });
    }

    public void loadBankName() {
        if (!canRequest()) return;
        send(RetrofitClient.getRetrofit().create(AppApi.class).getBindCardHint(), new ViewObserver<BankNameResponse>() {
            @Override
            public void onSuccess(BankNameResponse response) {
                if (mView != null) ((RefreshCallback) mView).onDataLoaded(response);
            }
        });
    }

    public void bindBankCard(BankCardRequest request) {
        if (!canRequest()) return;
        // A bind answer is passed to onLayoutChanged as is; its content is not checked here.
        send(RetrofitClient.getRetrofit().create(AppApi.class).bindCard(request), new ViewObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (mView != null) ((RefreshCallback) mView).onLayoutChanged(response);
            }
        });
    }

    /** Failures show the error on the screen and may switch the line. */
    private abstract class ViewObserver<T> extends BaseObserver<T> {
        @Override
        public void onFailure(Throwable e, String msg) {
            // Once the view has detached, failure reporting is skipped entirely, including the
            // line switch.
            if (mView != null) {
                ((RefreshCallback) mView).httpError(msg);
                requestChangeLine(e);
            }
        }
    }
}
