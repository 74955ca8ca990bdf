package app.presenter2;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.HostCarteResponse;
import com.quanelin.myframe.bean.parme.RoomIdParam;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core2.RoomHolder;
import app.model.AnchorMessageRequest;
import app.model.ItemIdRequest;
import app.model.RoomRef;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the live screens (RoomMainActivity, the Live tab and the room ranking page). Each
 * request goes through ResponseCallback, whose index picks the DetailView method that gets the
 * result:
 * 0 paid-live deduction, 1 room opened from a list, 2 report result, 4 game link, 5 games of a
 * game type, 6 game types, 7 room data, 10 room lottery plugins, 11 live categories.
 */
public final class RoomDataPresenter extends BasePresenter {

    /**
     * Call only after canRequest, because getRetrofit() can return null.
     */
    private AppApi api() {
        return RetrofitClient.getRetrofit().create(AppApi.class);
    }

    /**
     * Both a client and an attached view are required; every request method returns early without
     * them.
     */
    private boolean canRequest() {
        return RetrofitClient.getRetrofit() != null && mView != null;
    }

    /**
     * The index alone decides which DetailView method receives the result; keep it in step with
     * the table in the class comment.
     */
    private void send(Observable observable, int index) {
        observable.compose(SchedulerTransformer.transformer).subscribe(new ResponseCallback(this, index));
    }

    /** Loads the room the user entered (getUserVideoAsync): showList. */
    public void loadRoomData(RoomRef request) {
        if (!canRequest()) return;
        // Index 7 routes the room data to showList.
        send(api().getUserVideoAsync(request), 7);
    }

    /** Loads the live categories (listClassifies): showAddress. */
    public void loadMainData() {
        if (!canRequest()) return;
        // Index 11 routes the live categories to showAddress.
        send(api().listClassifies(), 11);
    }

    /** Loads the game types shown in the room (listGameTypes): showCoupon. */
    public void loadBanner() {
        if (!canRequest()) return;
        // Index 6 routes the game types to showCoupon.
        send(api().listGameTypes(), 6);
    }

    /** Loads the room's lottery plugins (listLiveLottery): showBalance. */
    public void loadNotice() {
        if (!canRequest()) return;
        // Index 10 routes the lottery plugins to showBalance.
        send(api().listLiveLottery(), 10);
    }

    /** Asks for the link of a game (joinGame): showBanner. */
    public void loadRanking(ItemIdRequest request) {
        if (!canRequest()) return;
        // Index 4 routes the game link to showBanner.
        send(api().joinGame(request), 4);
    }

    /** Loads the games of a game type (listTypeGames): showUserInfo. */
    public void loadRankingByDate(ItemIdRequest request) {
        if (!canRequest()) return;
        // Index 5 routes the games of a type to showUserInfo.
        send(api().listTypeGames(request), 5);
    }

    /** Pays for watching a paid live room (deductLivePay): showCategory. */
    public void loadHistory(RoomRef request) {
        if (!canRequest()) return;
        // Index 0 routes the deduction result to showCategory.
        send(api().deductLivePay(request), 0);
    }

    /** Opens a room picked from a list, e.g. the ranking (getSimpleVideo): showMoreList. */
    public void submitRecord(RoomRef request) {
        if (!canRequest()) return;
        // Index 1 routes the picked room to showMoreList.
        send(api().getSimpleVideo(request), 1);
    }

    /** Sends a complaint about a room (insertComplaint): showTips. */
    public void loadPlayerInfo(AnchorMessageRequest request) {
        if (!canRequest()) return;
        // Index 2 routes the complaint result to showTips; report also sends through here.
        send(api().insertComplaint(request), 2);
    }

    /**
     * Reports the room being watched: a complaint naming the current room as the anchor. The
     * request only says that a report was asked for; RoomRef does not expose its id.
     */
    public void report(RoomRef request) {
        // Nothing is sent without a request or a current room; the anchor id comes from
        // RoomHolder.current, not from request.
        if (request == null || RoomHolder.current == null) return;
        AnchorMessageRequest complaint = new AnchorMessageRequest();
        // The room id is sent as text in the anchor field.
        complaint.setAnchor(String.valueOf(RoomHolder.current.getRoom_id()));
        // Going through loadPlayerInfo keeps the canRequest check and index 2.
        loadPlayerInfo(complaint);
    }

    /** Loads the host's contact card (getHostCarte) and shows it in the room. */
    public void getHostCard(RoomIdParam request) {
        // The same guard applies as for the indexed requests.
        if (!canRequest()) return;
        api().getHostCarte(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<HostCarteResponse>() {
                    @Override
                    public void onSuccess(HostCarteResponse response) {
                        // The instanceof check also excludes null and the other live screens,
                        // which have no showZhubo.
                        if (mView instanceof RoomMainActivity) {
                            ((RoomMainActivity) mView).showZhubo(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Errors pass on whichever live screen is attached, even though only
                        // RoomMainActivity shows the card.
                        if (mView != null) {
                            requestChangeLine(e);
                        }
                    }
                });
    }

    // View accessors used by ResponseCallback and callback.RequestCallback; all return the
    // attached view.

    public static MvpView viewOf(RoomDataPresenter presenter) {
        // Every accessor below returns the same mView, which is null after the view detaches;
        // callers check it before casting.
        return presenter.mView;
    }

    public static MvpView currentViewOf(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    /**
     * getViewRef01 to getViewRef42 are identical, so it does not matter which one a callback uses.
     */
    public static MvpView getViewRef01(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef02(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef03(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef04(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef05(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef06(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef07(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef08(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef09(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef10(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef11(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef12(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef13(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef14(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef15(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef16(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef17(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef18(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef19(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef20(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef21(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef22(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef23(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef24(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef25(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef26(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef27(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef28(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef29(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef30(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef31(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef32(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef33(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef34(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef35(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef36(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef37(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef38(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef39(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef40(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef41(RoomDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewRef42(RoomDataPresenter presenter) {
        return presenter.mView;
    }
}
