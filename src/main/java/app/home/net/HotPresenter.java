package app.home.net;

import java.util.ArrayList;

import app.api.AppApi;
import app.model.FilmSearchRequest;
import app.model.ItemIdRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.BaseMvpFragment;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

/**
 * Presenter of the home "hot" page. Each request reports to a {@link HotCallback} whose code says
 * what came back: 0 banners, 1 home notice, 2 hot data (game menu), 3 a page of live rooms,
 * 4 a game link, 5 the member's details. No request is sent without a Retrofit instance.
 */
public final class HotPresenter extends BasePresenter {

    /**
     * Builds a new API proxy on every call; null while RetrofitClient has no Retrofit, and then
     * each caller sends nothing.
     */
    private AppApi api() {
        return RetrofitClient.getRetrofit() == null ? null : RetrofitClient.getRetrofit().create(AppApi.class);
    }

    public void loadBanner() {
        AppApi api = api();
        if (api == null) {
            return;
        }
        // Result code 0 tells the callback this answer holds banners.
        api.listBanners().compose(SchedulerTransformer.INSTANCE).subscribe(new HotCallback(this, 0));
    }

    public void loadNotice() {
        AppApi api = api();
        if (api == null) {
            return;
        }
        api.getHomeNotice().compose(SchedulerTransformer.INSTANCE).subscribe(new HotCallback(this, 1));
    }

    /** Reloads what can change while the page is away: the hot data and the member's balance. */
    public void refresh() {
        AppApi api = api();
        if (api == null) {
            return;
        }
        // Two independent requests: the answers (codes 2 and 5) may arrive in either order.
        api.getHotData().compose(SchedulerTransformer.INSTANCE).subscribe(new HotCallback(this, 2));
        api.getMemberDetail().compose(SchedulerTransformer.INSTANCE).subscribe(new HotCallback(this, 5));
    }

    /** Loads the page of live rooms that the request names. */
    public void loadList(FilmSearchRequest request) {
        AppApi api = api();
        if (api == null) {
            return;
        }
        // Code 3: the callback treats the answer as one page of rooms.
        api.getVideoList(request).compose(SchedulerTransformer.INSTANCE).subscribe(new HotCallback(this, 3));
    }

    /** Asks for the link that opens a game. */
    public void requestGame(ItemIdRequest request) {
        AppApi api = api();
        if (api == null) {
            return;
        }
        api.joinGame(request).compose(SchedulerTransformer.INSTANCE).subscribe(new HotCallback(this, 4));
    }

    /** Empties the room list before a reload from page 1. */
    public void clearData() {
        // Only a HotFragment has the lottery adapter; with any other view, or before the adapter
        // exists, nothing is cleared.
        if (mView instanceof HotFragment) {
            HotFragment fragment = (HotFragment) mView;
            if (fragment.lotteryAdapter != null) {
                // Replaces the adapter's data with a new empty list.
                fragment.lotteryAdapter.setNewData(new ArrayList());
            }
        }
    }

    public void showLoading() {
        // Views that are not a BaseMvpFragment show no loading indicator.
        if (mView instanceof BaseMvpFragment) {
            ((BaseMvpFragment) mView).showLoading();
        }
    }

    // The view that each kind of result is delivered to (null once detached).

    public static Object peekBannerHost(HotPresenter p) {
        // Every accessor below returns the same mView, null once detached; the split by result
        // kind lives in the names only.
        return p.mView;
    }

    public static Object bannerHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekBannerSuccessHost(HotPresenter p) {
        return p.mView;
    }

    public static Object bannerSuccessHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekBannerClickHost(HotPresenter p) {
        return p.mView;
    }

    public static Object bannerClickHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekNoticeHost(HotPresenter p) {
        return p.mView;
    }

    public static Object noticeHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekRecordsHost(HotPresenter p) {
        return p.mView;
    }

    public static Object recordsHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekHotHost(HotPresenter p) {
        return p.mView;
    }

    public static Object hotHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekActivitySuccessHost(HotPresenter p) {
        return p.mView;
    }

    public static Object activitySuccessHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekTitleHost(HotPresenter p) {
        return p.mView;
    }

    public static Object titleHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekLiveHost(HotPresenter p) {
        return p.mView;
    }

    public static Object liveHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekActivityHost(HotPresenter p) {
        return p.mView;
    }

    public static Object activityHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekGameHost(HotPresenter p) {
        return p.mView;
    }

    public static Object gameHost(HotPresenter p) {
        return p.mView;
    }

    public static Object peekMoneyHost(HotPresenter p) {
        return p.mView;
    }

    public static Object moneyHost(HotPresenter p) {
        return p.mView;
    }
}
