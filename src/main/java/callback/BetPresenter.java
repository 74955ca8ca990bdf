package callback;

import java.util.ArrayList;
import java.util.List;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core.ToastHelper;
import app.model.WithdrawRequest;
import app.model6.BankCard;
import app.model6.BaseResponse;
import app.model6.BoxPasswordInfo;
import app.model6.ItemListResponse;
import app.model6.PagedResponse;
import app.model6.SearchResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Presenter of the sell-coin screen: loads the sellable balance with the bound cards, loads the
 * bank list, sets the withdraw-box password and publishes coins for sale. Results go to the
 * attached SellCoinActivity.
 */
public final class BetPresenter extends BasePresenter {
    /** Banks offered for binding, from the last loadBankList; empty until it answers. */
    public final List<BankCard> banks = new ArrayList<>();

    private boolean canRequest() {
        return RetrofitClient.getRetrofit() != null && mView != null;
    }

    private <T> void send(Observable<T> observable, BaseObserver<T> observer) {
        observable.compose(SchedulerTransformer.transformer).subscribe(observer);
    }

    /** Loads the sellable balance and the bound cards; the screen shows them. */
    public void loadWithdrawInfo() {
        if (!canRequest()) return;
        send(RetrofitClient.getRetrofit().create(AppApi.class).listGoldBindCards(), new ViewObserver<PagedResponse>() {
            @Override
            public void onSuccess(PagedResponse response) {
                if (mView != null) ((SellCoinActivity) mView).showWithdrawInfo(response);
            }
        });
    }

    /** Loads the banks that a card can be bound with and keeps them in {@link #banks}. */
    public void loadBankList() {
        if (!canRequest()) return;
        send(RetrofitClient.getRetrofit().create(AppApi.class).listBanks(), new ViewObserver<ItemListResponse>() {
            @Override
            public void onSuccess(ItemListResponse response) {
                if (response.getCode() == 0 && response.getData() != null) {
                    banks.clear();
                    banks.addAll(response.getData());
                }
            }
        });
    }

    /** Publishes the coins for sale; a success closes the screen, a refusal shows its message. */
    public void submitWithdraw(WithdrawRequest request) {
        if (!canRequest()) return;
        send(RetrofitClient.getRetrofit().create(AppApi.class).withdrawGold(request), new ViewObserver<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                if (mView == null) return;
                SellCoinActivity activity = (SellCoinActivity) mView;
                activity.dismissLoading();
                ToastHelper.showDefault(response.getMsg());
                if (response.getCode() == 200) {
                    activity.finish();
                }
            }
        });
    }

    /** Sets the withdraw-box password; once it is set, later confirms publish directly. */
    public void submitModel(BoxPasswordInfo model) {
        if (!canRequest()) return;
        send(RetrofitClient.getRetrofit().create(AppApi.class).setWithdrawalPassword(model), new ViewObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (mView == null) return;
                SellCoinActivity activity = (SellCoinActivity) mView;
                activity.dismissLoading();
                ToastHelper.showDefault(response.getMsg());
                if (response.getCode() == 0) {
                    activity.hasWithdrawPwd = true;
                }
            }
        });
    }

    /** Failures hide the loading indicator and may switch the line. */
    private abstract class ViewObserver<T> extends BaseObserver<T> {
        @Override
        public void onFailure(Throwable e, String msg) {
            if (mView != null) {
                ((SellCoinActivity) mView).dismissLoading();
                requestChangeLine(e);
            }
        }
    }
}
