package app.presenter.mine;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.model.PlatformIdRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the game-platform balances screen (GameBalanceActivity): loads the balance held
 * on each platform (getBalance) and moves a platform's balance back to the wallet
 * (exitPlatform); BalanceCallback hands the results to the activity.
 */
public final class GameBalancePresenter extends BasePresenter {

    public void loadBalance() {
        // No request is sent without a client or an attached view, because the result would have
        // nowhere to go.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        // Index 0 tells BalanceCallback that the result is the balance list.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .getBalance()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BalanceCallback(this, 0));
    }

    /** Pull-to-refresh reload of the balances. */
    public void loadBalances() {
        // loadBalances and refresh both issue exactly the same request as loadBalance.
        loadBalance();
    }

    /** Reload after a successful transfer out. */
    public void refresh() {
        loadBalance();
    }

    public void transferOut(PlatformIdRequest request) {
        // The same guard applies, so a transfer is never sent while detached.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        // Index 1 tells BalanceCallback that the result is the transfer-out response.
        RetrofitClient.getRetrofit().create(AppApi.class)
                .exitPlatform(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BalanceCallback(this, 1));
    }

    // View accessors used by BalanceCallback; all return the attached view.

    public static MvpView viewRef1(GameBalancePresenter presenter) {
        // All four accessors return null after the view detaches, so callers must check before
        // casting.
        return presenter.mView;
    }

    public static MvpView viewRef2(GameBalancePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewRef3(GameBalancePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewRef4(GameBalancePresenter presenter) {
        return presenter.mView;
    }
}
