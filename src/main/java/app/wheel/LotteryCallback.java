/*
 * Routes the results of several lottery requests back to the DreamLotteryActivity view, and the
 * integer index chooses which request an instance handles. On failure the Throwable goes to a
 * UserService-typed fail method for that index, and then requestChangeLine is called. On success
 * the payload is cast to the response type expected for that index, and the activity's fields or
 * handlers are updated. Every branch first checks the presenter's view accessor for null, so a
 * result that arrives with no view is dropped. Indices 3 and 4 are forwarded to
 * onSuccess(BaseResponse).
 */
package app.wheel;

import android.util.Log;

import app.lottery.bean.AccountResponse;
import app.lottery.bean.DrawTypeInfo;
import app.lottery.bean.ItemListResponse;
import app.lottery.bean.MemberListResponse;
import app.lottery.bean.WheelResponse;
import logging.LogUtils;
import app.misc.ResourceItem;
import app.model6.BaseResponse;
import app.network.BaseObserver;
import app.service.UserService;
import app.toast.ToastUtils;
import app.user.UserManager;
import app.util.GsonHolder;
import com.google.gson.Gson;
import com.quanelin.myframe.bean.wheel.WheelPoolItem;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import java.util.List;

public final class LotteryCallback extends BaseObserver {
    // Selects which request this callback handles.
    public final int index;
    /**
     * Presenter whose static accessors are read each time a result arrives, not when the callback
     * is built.
     */
    public final LotteryPresenter owner;

    public LotteryCallback(LotteryPresenter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        // Indices 0 to 4 each call their own fail method, and any other index uses failDefault;
        // the str argument is never read.
        switch (this.index) {
            case 0:
                // With no view, nothing happens at all, and requestChangeLine is skipped too.
                if (LotteryPresenter.poolCheckView(owner) != null) {
                    ((UserService) LotteryPresenter.poolFailView(owner)).failPoolInfo(th);
                    // Called only after the view has been told, with the same Throwable.
                    requestChangeLine(th);
                    return;
                }
                return;
            case 1:
                if (LotteryPresenter.betCheckView(owner) != null) {
                    ((UserService) LotteryPresenter.betFailView(owner)).failBet(th);
                    Log.d("ClickLotteryBean", "Fail" + th.toString());
                    requestChangeLine(th);
                    return;
                }
                return;
            case 2:
                if (LotteryPresenter.waitCheckView(owner) != null) {
                    ((UserService) LotteryPresenter.waitFailView(owner)).failWait(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            case 3:
                if (LotteryPresenter.recordCheckView(owner) != null) {
                    ((UserService) LotteryPresenter.recordFailView(owner)).failRecord(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            case 4:
                if (LotteryPresenter.boxCheckView(owner) != null) {
                    ((UserService) LotteryPresenter.boxFailView(owner)).failBox(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            default:
                if (LotteryPresenter.defaultCheckView(owner) != null) {
                    ((UserService) LotteryPresenter.defaultFailView(owner)).failDefault(th);
                    requestChangeLine(th);
                    return;
                }
                return;
        }
    }

    /**
     * Not an override; onSuccess(Object) reaches it for indices 3 and 4. Index 3 passes the
     * response to onJoinResult, and any other index (index 4 in practice) finishes the activity
     * without reading the response code.
     */
    public final void onSuccess(BaseResponse baseResponse) {
        switch (index) {
            case 3:
                if (LotteryPresenter.recordSuccessCheckView(owner) != null) {
                    ((DreamLotteryActivity) LotteryPresenter.recordSuccessView(owner)).onJoinResult(baseResponse);
                }
                return;
            default:
                if (LotteryPresenter.finishCheckView(owner) != null) {
                    ((DreamLotteryActivity) LotteryPresenter.finishView(owner)).finish();
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (index) {
            case 0: {
                WheelResponse wheelResponse = (WheelResponse) obj;
                Gson gson = GsonHolder.gson;
                // Saved before the view check, so the response is logged even with no view; a null
                // GsonHolder.gson passes null instead of JSON.
                LogUtils.saveJson("WheelPoolInfoBean", gson != null ? gson.toJson(wheelResponse) : null);
                if (LotteryPresenter.successCheckView(owner) != null) {
                    DreamLotteryActivity activity = (DreamLotteryActivity) LotteryPresenter.successView(owner);
                    // Only code 0 changes the activity; a null response or any other code leaves
                    // it unchanged and shows nothing.
                    if (wheelResponse != null && wheelResponse.getCode() == 0) {
                        Log.d("deadpool", "" + wheelResponse.getCode());
                        activity.ruleResponse = wheelResponse;
                        // Pools are read by fixed position, 0 to 4 into superior to minor, so the
                        // list needs at least five entries. A three-entry list sets three fields
                        // and then throws IndexOutOfBoundsException at get(3).
                        List<WheelPoolItem> wheelPoolRspList = wheelResponse.getData().getWheelPoolRspList();
                        activity.superiorPoolMoney = wheelPoolRspList.get(0).getNowMoney();
                        activity.greaterPoolMoney = wheelPoolRspList.get(1).getNowMoney();
                        activity.grandPoolMoney = wheelPoolRspList.get(2).getNowMoney();
                        activity.majorPoolMoney = wheelPoolRspList.get(3).getNowMoney();
                        activity.minorPoolMoney = wheelPoolRspList.get(4).getNowMoney();
                        // Runs only once all five pool amounts are set.
                        activity.startPoolUpdates();
                        List<DrawTypeInfo> positionDrawTypeSort = wheelResponse.getData().getPositionDrawTypeSort();
                        activity.haveWheel = wheelResponse.getData().isHaveWheel();
                        String currentUser = wheelResponse.getData().getCurrentUser();
                        UserManager.getInstance();
                        String id = UserManager.getUser().getId();
                        // With a wheel, both flags become whether the server's current user equals
                        // the local id, then the draw order is applied. Without a wheel,
                        // isCurrentUser is only set to true on a match and never reset here. A
                        // null currentUser throws.
                        if (activity.haveWheel) {
                            if (currentUser.equals(id)) {
                                activity.unusedFlag2 = true;
                                activity.unusedFlag = true;
                            } else {
                                activity.unusedFlag2 = false;
                                activity.unusedFlag = false;
                            }
                            activity.applyDrawResults(positionDrawTypeSort);
                        } else if (currentUser.equals(id)) {
                            activity.isCurrentUser = true;
                        }
                    }
                    return;
                }
                return;
            }
            case 1:
                // The item list goes straight to showWatchers; its code is not checked.
                ItemListResponse itemListResponse = (ItemListResponse) obj;
                if (LotteryPresenter.drawCheckView(owner) != null) {
                    Log.d("ClickLotteryBean", "Success");
                    ((DreamLotteryActivity) LotteryPresenter.drawView(owner)).showWatchers(itemListResponse);
                    return;
                }
                return;
            case 2: {
                AccountResponse accountResponse = (AccountResponse) obj;
                if (LotteryPresenter.resultCheckView(owner) != null) {
                    DreamLotteryActivity activity = (DreamLotteryActivity) LotteryPresenter.resultView(owner);
                    Log.d("ClickLotteryBean", "" + accountResponse.getCode());
                    if (accountResponse.getCode() == 0) {
                        // selectedPosition must be a valid index into cardList, and its element
                        // must be a ResourceItem.
                        ResourceItem item = (ResourceItem) activity.cardList.get(activity.selectedPosition);
                        String card = accountResponse.getData().getCard();
                        // Assigned before onCardDrawn, so drawResult already holds this response
                        // when that call runs.
                        activity.drawResult = accountResponse;
                        activity.onCardDrawn(card, item);
                    } else {
                        // Any nonzero code shows the server's message as a toast instead.
                        ToastUtils.show(accountResponse.getMsg());
                    }
                    return;
                }
                return;
            }
            case 3:
                // Indices 3 and 4 share the BaseResponse handler, which tells them apart by index.
                onSuccess((BaseResponse) obj);
                return;
            case 4:
                onSuccess((BaseResponse) obj);
                return;
            default:
                // Any index above 4 is read as a member list.
                MemberListResponse memberListResponse = (MemberListResponse) obj;
                if (LotteryPresenter.playersCheckView(owner) != null) {
                    ((DreamLotteryActivity) LotteryPresenter.playersView(owner)).onPlayersLoaded(memberListResponse);
                    return;
                }
                return;
        }
    }
}
