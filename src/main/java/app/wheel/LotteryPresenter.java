package app.wheel;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.AuthToken;
import app.model.DrawCardRequest;
import app.model.PagingRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

/**
 * Issues the lucky-pool (wheel-pool) requests of DreamLotteryActivity. The index given to
 * LotteryCallback picks its branch (0 pool info, 1 pool list, 2 card pick, 3 join, 4 exit, 5
 * members), so both files must change together.
 */
public final class LotteryPresenter extends BasePresenter {
    // Body of the pool-info request; the activity hands in its own object with setListener.
    private AuthToken poolRequest = new AuthToken();

    /**
     * This must be called before loadData to take effect; a later call only changes later
     * pool-info requests.
     */
    public final void setListener(AuthToken request) {
        // null keeps the current body, so the pool-info request is never sent with null.
        if (request != null) poolRequest = request;
    }

    /** Loads the pool info (index 0) and the members now playing (index 5). */
    public final void loadData() {
        // Without a Retrofit instance nothing is sent and no callback runs. The methods below use
        // the same guard.
        if (RetrofitClient.getRetrofit() == null) return;
        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        // The two requests are independent, so index 0 and index 5 results can arrive in either
        // order.
        subscribe(api.getWheelPoolInfo(poolRequest), new LotteryCallback(this, 0));
        subscribe(api.listWheelMembers(), new LotteryCallback(this, 5));
    }

    /** Loads one page of the pool list; index 1 hands it to showWatchers. */
    public final void loadPlayerList(PagingRequest request) {
        if (RetrofitClient.getRetrofit() == null) return;
        subscribe(RetrofitClient.getRetrofit().create(AppApi.class).listWheelPools(request), new LotteryCallback(this, 1));
    }

    /** Picks the card at the request's position; index 2 shows the drawn card. */
    public final void pickCard(DrawCardRequest request) {
        if (RetrofitClient.getRetrofit() == null) return;
        subscribe(RetrofitClient.getRetrofit().create(AppApi.class).clickWheelPool(request), new LotteryCallback(this, 2));
    }

    /** Joins the next round (snatches the wheel); index 3 reports the join result. */
    public final void showRules() {
        if (RetrofitClient.getRetrofit() == null) return;
        subscribe(RetrofitClient.getRetrofit().create(AppApi.class).snatchWheel(), new LotteryCallback(this, 3));
    }

    /** Leaves the pool; index 4 finishes the activity once the server has confirmed. */
    public final void leaveGame() {
        if (RetrofitClient.getRetrofit() == null) return;
        subscribe(RetrofitClient.getRetrofit().create(AppApi.class).exitWheelPool(), new LotteryCallback(this, 4));
    }

    /** Gives up the running round: the player leaves the pool as with leaveGame. */
    public final void refresh() {
        // It goes through the same request and index 4 branch as leaveGame, so the activity
        // finishes too.
        leaveGame();
    }

    /**
     * Scheduling is composed before the lifecycle binding, and the callback subscribes to the
     * bound result.
     */
    private void subscribe(Observable source, LotteryCallback callback) {
        // The attached view is cast to LifecycleOwner for binding, so it must implement that
        // interface.
        Observable observable = source.compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(callback);
    }

    // Give LotteryCallback access to the attached view. Null means no view is attached.
    public static MvpView poolCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    /**
     * This and every accessor below return the same mView as poolCheckView; null means no view is
     * attached.
     */
    public static MvpView poolFailView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView betCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView betFailView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView waitCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView waitFailView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordFailView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boxCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boxFailView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView defaultCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView defaultFailView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordSuccessCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordSuccessView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView finishCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView finishView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView successCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView successView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView drawCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView drawView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView resultCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView resultView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView playersCheckView(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView playersView(LotteryPresenter presenter) {
        return presenter.mView;
    }
}
