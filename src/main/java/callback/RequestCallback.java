/*
 * Routes the outcome of one network request back to the screen that asked for it. Each instance
 * holds a presenter and an integer id; onFailure and onSuccess switch on that id, cast the
 * presenter to one concrete class, fetch its view through a static accessor, cast that to a
 * specific activity, fragment or view, and call one method on it. Ids 1 and 3 pass through
 * showResult, and ids 11 and 13 through the BaseResponse overload of onSuccess, which switch on
 * the same id again. Because both fields are final, the id given at construction fixes every cast
 * for the life of the instance.
 */
package callback;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import actionpresenter.ChessDiscountPresenter;
import actionpresenter.ChildActionPresenter;
import actionpresenter.TaskActionPresenter;
import app.lottery5.LotteryRecordPresenter;
import homepresenter.LotteryDetailPresenter;
import homepresenter.RunLotteryPresenter;
import image.ImageLoader;
import app.lottery.result.BettingRecordResponse;
import response.IssueRecordResponse;
import model.EngineCallback;
import mvp.MarketPresenter;
import app.presenter.lottery.DrawPresenter;
import app.presenter.lottery.SettlePresenter;
import app.ui.dialog.ItemClickDispatcher;
import app.presenter3.OrderPresenter;
import app.presenter3.ExchangePresenter;
import app.presenter3.ProfilePresenter;
import minefragmentpresenter.RecordPresenter;
import minefragmentview.RecordView;
import app.presenter.mine.ProfitPresenter;
import app.presenter.mine.LiveSearchPresenter;
import app.presenter.mine.VipPayPresenter;
import app.presenter.mine.BalancePresenter;
import app.model6.BaseResponse;
import app.model6.BulkListResponse;
import app.model6.ListResponse;
import app.model6.RecordListResponse4;
import app.model6.RecordListResponse;
import app.model6.BeanResponse;
import app.model6.ItemPageResponse;
import app.model6.DataListResponse2;
import app.model6.BankCardResponse;
import app.model6.MemberResponse;
import app.model6.ArticleListResponse;
import app.model6.AnalysePageResponse;
import model.OrderUrlResponse;
import app.model6.ItemResponse4;
import app.model6.RecordListResponse2;
import app.model6.RecordResponse;
import app.model7.RoomInfoResponse;
import app.model6.BankCardListResponse;
import app.model6.ItemListResponse2;
import model.VersionResponse;
import app.model6.SingleItemResponse;
import app.model6.WrapperResponse;
import app.network.BaseObserver;
import app.presenter.recharge.RechargePresenter;
import app.model7.RoomDataResponse;
import app.dialog.RechargeDialogFragment;
import app.presenter2.RoomDataPresenter;
import roompresenter.RoomInfoPresenter;
import app.presenter2.DataPresenter;
import roomview.RoomDataView;
import roomview.RoomInfoView;
import app.bindphone.RoomListPresenter;
import app.crash.TaggedRunnable;
import app.toast.ToastUtils;
import washcodepresenter.WashingCodePresenter;
import withdrawalpresenter.BindAlipayPresenter;
import withdrawalpresenter.WithdrawalDetailPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.DayForecastResponse;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.IssueRecordActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.market.OrderCustomerActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用请求回调：按 mId 把结果分发给对应 Presenter 的视图。
 */
public final class RequestCallback extends BaseObserver {

    /**
     * Picks the branch in onFailure, onSuccess, showResult and the BaseResponse overload alike.
     * Each branch casts mView to one presenter class without checking, so the id and the presenter
     * passed together must belong to the same branch; a mismatch surfaces as a ClassCastException
     * only when the failure or response arrives.
     */
    public final int mId;
    /**
     * Holds the presenter given to the constructor, not a view; every branch reaches the screen
     * through that presenter's static accessors and then casts the result to a concrete activity,
     * fragment or view type.
     */
    public final BasePresenter mView;

    /**
     * One instance serves exactly one kind of request. Example: built with a WashingCodePresenter
     * and id 12, a failure clears the loading indicator of WashingCodeHistoryActivity, and a
     * SingleItemResponse goes to its showHistory method.
     */
    public RequestCallback(BasePresenter presenter, int id) {
        this.mId = id;
        this.mView = presenter;
    }

    // ==================== onFailure ====================

    @Override
    public final void onFailure(Throwable exception, String msg) {
        // Most cases skip view work when attachedViewOf returns null. Every case except 10, 11 and
        // 12 ends in requestChangeLine; in the guarded cases it runs only while a view is
        // attached. Any id outside 0 to 28 falls to default and is treated as a
        // ProfilePresenter.
        int id = mId;
        BasePresenter basePresenter = mView;
        switch (id) {
            case 0: {
                MarketPresenter presenter = (MarketPresenter) basePresenter;
                if (MarketPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 1: {
                ProfitPresenter presenter = (ProfitPresenter) basePresenter;
                if (ProfitPresenter.viewRef1(presenter) != null) {
                    ((BettingRecordActivity) ProfitPresenter.viewRef2(presenter)).dismissLoading();
                    requestChangeLine(exception);
                }
                return;
            }
            case 2: {
                LiveSearchPresenter presenter = (LiveSearchPresenter) basePresenter;
                if (LiveSearchPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 3: {
                VipPayPresenter presenter = (VipPayPresenter) basePresenter;
                if (VipPayPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 4: {
                BalancePresenter presenter = (BalancePresenter) basePresenter;
                if (BalancePresenter.viewRef1(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            // Ids 5 through 9, 17, 18, 19, 22, 23, 24, 26 and the default act with no attachment
            // test, so they expect the presenter to still hold its view when the failure arrives.
            case 5:
                ((RechargeActivity) RechargePresenter.viewOf((RechargePresenter) basePresenter)).dismissLoading();
                requestChangeLine(exception);
                return;
            case 6:
                requestChangeLine(exception);
                return;
            case 7: {
                // Failure ends both the refresh and the load-more animation, the same steps the
                // success branch for id 7 takes, so the list leaves its loading state whatever the
                // outcome.
                RoomGuardViewC guardView = (RoomGuardViewC) DataPresenter.getView1((DataPresenter) basePresenter);
                SmartRefreshLayout layout = guardView.refreshLayout;
                if (layout != null) {
                    layout.finishRefresh();
                    guardView.refreshLayout.finishLoadMore();
                }
                // The same runnable, built with tag 27 and this view, is posted 1500 ms later on
                // both success and failure, so its work is scheduled on either path.
                TaggedRunnable runnable = new TaggedRunnable(27, guardView);
                guardView.handler.postDelayed(runnable, 1500L);
                requestChangeLine(exception);
                return;
            }
            // This view learns of the failure through onRequestFailed, which takes no text,
            // whereas id 9 passes msg on to httpError.
            case 8:
                ((RoomInfoView) RoomInfoPresenter.viewOf((RoomInfoPresenter) basePresenter)).onRequestFailed();
                requestChangeLine(exception);
                return;
            case 9:
                ((RoomDataView) RoomDataPresenter.viewOf((RoomDataPresenter) basePresenter)).httpError(msg);
                requestChangeLine(exception);
                return;
            case 10:
                // Only the view accessor is called here; nothing is shown and no line change is
                // requested for this id.
                RoomListPresenter.readView((RoomListPresenter) basePresenter);
                return;
            case 11:
                // Id 11 ignores failures entirely: the break leaves the switch, and nothing
                // follows it in the method.
                break;
            case 12: {
                WashingCodePresenter presenter = (WashingCodePresenter) basePresenter;
                if (WashingCodePresenter.attachedViewOf(presenter) == null) {
                    // Breaking out of the switch ends the method because no code follows it, so id
                    // 12 never requests a line change, whether or not a view is attached.
                    break;
                }
                ((WashingCodeHistoryActivity) WashingCodePresenter.boundViewOf(presenter)).dismissLoading();
                break;
            }
            case 13: {
                BindAlipayPresenter presenter = (BindAlipayPresenter) basePresenter;
                if (BindAlipayPresenter.attachedViewOf(presenter) != null) {
                    ((BindAlipayAcitivity) BindAlipayPresenter.boundViewOf(presenter)).dismissLoading();
                    requestChangeLine(exception);
                }
                return;
            }
            case 14: {
                WithdrawalDetailPresenter presenter = (WithdrawalDetailPresenter) basePresenter;
                if (WithdrawalDetailPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 15: {
                ChessDiscountPresenter presenter = (ChessDiscountPresenter) basePresenter;
                if (ChessDiscountPresenter.attachedViewOf(presenter) != null) {
                    ((ChessDiscountFragment) ChessDiscountPresenter.boundViewOf(presenter)).dismissLoading();
                    requestChangeLine(exception);
                }
                return;
            }
            case 16: {
                ChildActionPresenter presenter = (ChildActionPresenter) basePresenter;
                if (ChildActionPresenter.attachedViewOf(presenter) != null) {
                    ((ChildActionFragment) ChildActionPresenter.boundViewOf(presenter)).httpError(msg);
                    requestChangeLine(exception);
                }
                return;
            }
            case 17:
                ((TaskActionFragment) TaskActionPresenter.viewOf((TaskActionPresenter) basePresenter)).httpError(msg);
                requestChangeLine(exception);
                return;
            case 18:
                requestChangeLine(exception);
                return;
            case 19:
                requestChangeLine(exception);
                return;
            case 20: {
                // The stack trace is printed before the attachment test, so it appears even when
                // the screen has already gone.
                exception.printStackTrace();
                LotteryDetailPresenter presenter = (LotteryDetailPresenter) basePresenter;
                if (LotteryDetailPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 21: {
                RunLotteryPresenter presenter = (RunLotteryPresenter) basePresenter;
                if (RunLotteryPresenter.attachedViewOf(presenter) != null) {
                    ((RunLotteryFragment) RunLotteryPresenter.boundViewOf(presenter)).httpError(msg);
                    requestChangeLine(exception);
                }
                return;
            }
            case 22: {
                com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity activity =
                        (com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity)
                                SettlePresenter.viewRef1((SettlePresenter) basePresenter);
                // Java string concatenation turns a null message into the text null. Example:
                // getMessage of "reset" and msg "timeout" give "reset,timeout", while a null
                // getMessage gives "null,timeout".
                String error = exception.getMessage() + "," + msg;
                activity.onError(error);
                requestChangeLine(exception);
                return;
            }
            case 23: {
                IssueRecordActivity activity = (IssueRecordActivity) DrawPresenter.viewRef1((DrawPresenter) basePresenter);
                // Same joined message format as id 22, delivered to the issue record screen
                // instead.
                String error = exception.getMessage() + "," + msg;
                activity.onError(error);
                requestChangeLine(exception);
                return;
            }
            case 24: {
                LiuhecaiLotteryRulesActivity activity =
                        (LiuhecaiLotteryRulesActivity) app.presenter.lottery.RecordPresenter.viewRef1((app.presenter.lottery.RecordPresenter) basePresenter);
                exception.getMessage();
                // Only the loading indicator is cleared; unlike ids 22 and 23, no error text
                // reaches this activity.
                activity.dismissLoading();
                requestChangeLine(exception);
                return;
            }
            case 25: {
                OrderPresenter presenter = (OrderPresenter) basePresenter;
                // OrderPresenter uses getView for the attachment test and getViewRef for the
                // fragment, while the success branch for id 25 uses getViewHost and getViewTarget.
                if (OrderPresenter.getView(presenter) != null) {
                    ((CustomerFragment) OrderPresenter.getViewRef(presenter)).dismissLoading();
                    requestChangeLine(exception);
                }
                return;
            }
            case 26:
                requestChangeLine(exception);
                return;
            case 27: {
                ExchangePresenter presenter = (ExchangePresenter) basePresenter;
                if (ExchangePresenter.getView(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 28: {
                RecordPresenter presenter = (RecordPresenter) basePresenter;
                if (RecordPresenter.attachedViewOf(presenter) != null) {
                    ((RecordView) RecordPresenter.boundViewOf(presenter)).httpError(msg);
                    requestChangeLine(exception);
                }
                return;
            }
            // Every unmatched id lands here, so a new id added without its own case is cast to
            // ProfilePresenter.
            default:
                ((MessageNoticeFragment) ProfilePresenter.getView((ProfilePresenter) basePresenter)).dismissLoading();
                requestChangeLine(exception);
                return;
        }
    }

    // ==================== onSuccess ====================

    @Override
    public final void onSuccess(Object t) {
        // Each case casts t to the response class its request returns, so the response type must
        // match the id just as the presenter type must. Guarded cases test the view first; ids 5
        // through 9, 17, 18, 19, 22, 23, 24, 26 and the default deliver with no such test.
        int id = mId;
        BasePresenter basePresenter = mView;
        switch (id) {
            case 0: {
                OrderUrlResponse response = (OrderUrlResponse) t;
                MarketPresenter presenter = (MarketPresenter) basePresenter;
                if (MarketPresenter.currentViewOf(presenter) != null) {
                    Context context = (MarketActivity) MarketPresenter.viewOf(presenter);
                    // Success for this request means code 200, whereas ids 2 and 10 and the
                    // BaseResponse overload treat 0 as success; any other code here is dropped
                    // with no message shown.
                    if (response.getCode() == 200) {
                        String data = response.getData();
                        Intent intent = new Intent(context, OrderCustomerActivity.class);
                        // The data string travels to OrderCustomerActivity under the extra key
                        // OrderUrl, so the receiving activity must read that same key to get it.
                        intent.putExtra("OrderUrl", data);
                        context.startActivity(intent);
                    }
                }
                return;
            }
            case 1:
                // Ids 1 and 3 share the BulkListResponse type and are told apart again inside
                // showResult.
                showResult((BulkListResponse) t);
                return;
            case 2: {
                BankCardResponse response = (BankCardResponse) t;
                LiveSearchPresenter presenter = (LiveSearchPresenter) basePresenter;
                if (LiveSearchPresenter.currentViewOf(presenter) != null) {
                    LiveSerchActivity activity = (LiveSerchActivity) LiveSearchPresenter.viewOf(presenter);
                    if (response.getCode() == 0) {
                        // The chained assignment stores one list object both in searchList and in
                        // the adapter, so the two refer to the same list; a non-zero code leaves
                        // the old list and listener untouched.
                        List list = activity.searchList = response.getData().getData();
                        activity.adapter.setData(list);
                        // The click listener is rebuilt for every successful response and receives
                        // that response, so it always carries the latest search results.
                        activity.adapter.onItemClickListener = new ItemClickDispatcher(15, activity, response);
                    }
                }
                return;
            }
            case 3:
                showResult((BulkListResponse) t);
                return;
            case 4: {
                ItemResponse4 response = (ItemResponse4) t;
                BalancePresenter presenter = (BalancePresenter) basePresenter;
                if (BalancePresenter.viewRef2(presenter) != null) {
                    ((ProblemActivity) BalancePresenter.viewRef3(presenter)).onListLoaded(response);
                }
                return;
            }
            case 5: {
                RecordListResponse2 response = (RecordListResponse2) t;
                ((RechargeActivity) RechargePresenter.currentViewOf((RechargePresenter) basePresenter)).onStylesLoaded(response);
                return;
            }
            case 6: {
                DayForecastResponse response = (DayForecastResponse) t;
                RechargeDialogFragment fragment = (RechargeDialogFragment) DataPresenter.getView2((DataPresenter) basePresenter);
                // The content area is shown before it is filled.
                fragment.container.setVisibility(View.VISIBLE);
                Log.d("yowwsss", "httpFirstRechargeCallback: " + response.getData().getIconUrl());
                // The label is the name followed by the day value in parentheses with an escaped
                // suffix; for a name "Gold" and day 7 the text starts "Gold (7" and ends with the
                // closing parenthesis.
                fragment.rechargeText.setText(String.format("%s (%s\u5929)", response.getData().getName(),
                        response.getData().getDay()));
                ImageLoader.loadImage(fragment.getActivity(), response.getData().getIconUrl(), fragment.rechargeIcon,
                        R.mipmap.ic_error, null);
                return;
            }
            case 7: {
                RoomInfoResponse response = (RoomInfoResponse) t;
                RoomGuardViewC guardView = (RoomGuardViewC) DataPresenter.getView3((DataPresenter) basePresenter);
                SmartRefreshLayout layout = guardView.refreshLayout;
                if (layout != null) {
                    layout.finishRefresh();
                    guardView.refreshLayout.finishLoadMore();
                }
                TaggedRunnable runnable = new TaggedRunnable(27, guardView);
                guardView.handler.postDelayed(runnable, 1500L);
                // rankType acts as the page number here and is read before it may be advanced, so
                // the clear test below uses the page this response answers, not the next one.
                int page = guardView.rankType;
                ArrayList list = guardView.guardList;
                // 第一页时先清空旧数据
                if (page == 1) {
                    list.clear();
                }
                // When another page exists, page advances so the next load asks for it, and
                // setEnableLoadMore gets true. Otherwise page stays put and it gets false.
                if (response.getData().isHas_next()) {
                    guardView.rankType++;
                    guardView.refreshLayout.setEnableLoadMore(true);
                } else {
                    guardView.refreshLayout.setEnableLoadMore(false);
                }
                // Rows are appended only after the paging decision. Example: with rankType 1 and
                // has_next true, the list is cleared, page-one rows are added and rankType becomes
                // 2; a later response with has_next false adds page-two rows, disables load-more
                // and leaves rankType at 2.
                list.addAll(response.getData().getData());
                // A full data-set change covers both cases, a list emptied and refilled on page
                // one and rows appended on later pages.
                guardView.adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                RoomInfoResponse response = (RoomInfoResponse) t;
                ((RoomInfoView) RoomInfoPresenter.currentViewOf((RoomInfoPresenter) basePresenter)).showRoomInfo(response);
                return;
            }
            case 9: {
                RoomDataResponse response = (RoomDataResponse) t;
                ((RoomDataView) RoomDataPresenter.currentViewOf((RoomDataPresenter) basePresenter)).showRoomData(response);
                return;
            }
            case 10: {
                app.model6.ResultResponse response = (app.model6.ResultResponse) t; // what checkUpdate answers
                RoomListPresenter presenter = (RoomListPresenter) basePresenter;
                if (RoomListPresenter.getViewForCheck(presenter) != null) {
                    Context context = (SettingActivty) RoomListPresenter.getViewForResult(presenter);
                    // The null test on getData runs before getDown_url is read, so a zero code
                    // that carries no data falls through to the message toast instead.
                    if (response.getCode() == 0 && response.getData() != null) {
                        String down_url = response.getData().getDown_url();
                        // TextUtils.isEmpty treats null and the empty string alike, so either one
                        // shows the toast rather than starting an intent.
                        if (TextUtils.isEmpty(down_url)) {
                            ToastUtils.showToast("\u5f53\u524d\u7248\u672c\u662f\u6700\u65b0\u7248\u672c");
                        } else {
                            Intent intent = new Intent();
                            // A VIEW intent with the URL as its data lets the system pick the app
                            // that opens the link.
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(down_url));
                            context.startActivity(intent);
                        }
                    } else {
                        // Any non-zero code, or a zero code without data, shows the server's msg
                        // text.
                        ToastUtils.showToast(response.getMsg());
                    }
                }
                return;
            }
            case 11:
                // The cast makes Java choose the BaseResponse overload at compile time, so this
                // call does not recurse into onSuccess(Object).
                onSuccess((BaseResponse) t);
                return;
            case 12: {
                SingleItemResponse response = (SingleItemResponse) t;
                WashingCodePresenter presenter = (WashingCodePresenter) basePresenter;
                if (WashingCodePresenter.currentViewOf(presenter) != null) {
                    ((WashingCodeHistoryActivity) WashingCodePresenter.viewOf(presenter)).showHistory(response);
                }
                return;
            }
            case 13:
                // Id 13 reaches the BindAlipay branch of the overload, while id 11 returns there
                // with no action.
                onSuccess((BaseResponse) t);
                return;
            case 14: {
                WrapperResponse response = (WrapperResponse) t;
                WithdrawalDetailPresenter presenter = (WithdrawalDetailPresenter) basePresenter;
                if (WithdrawalDetailPresenter.currentViewOf(presenter) != null) {
                    ((WithdrawalDetailActivity) WithdrawalDetailPresenter.viewOf(presenter)).onListLoaded(response);
                }
                return;
            }
            case 15: {
                ListResponse response = (ListResponse) t;
                ChessDiscountPresenter presenter = (ChessDiscountPresenter) basePresenter;
                if (ChessDiscountPresenter.currentViewOf(presenter) != null) {
                    ((ChessDiscountFragment) ChessDiscountPresenter.viewOf(presenter)).showDiscounts(response);
                }
                return;
            }
            case 16: {
                RecordListResponse4 response = (RecordListResponse4) t;
                ChildActionPresenter presenter = (ChildActionPresenter) basePresenter;
                if (ChildActionPresenter.currentViewOf(presenter) != null) {
                    ((ChildActionFragment) ChildActionPresenter.viewOf(presenter)).showCategories(response);
                }
                return;
            }
            case 17: {
                ItemListResponse2 response = (ItemListResponse2) t;
                ((TaskActionFragment) TaskActionPresenter.currentViewOf((TaskActionPresenter) basePresenter)).showTasks(response);
                return;
            }
            case 18: {
                DataListResponse2 response = (DataListResponse2) t;
                ((HowToPayFragment) LotteryRecordPresenter.getView1((LotteryRecordPresenter) basePresenter)).showRules(response);
                return;
            }
            case 19: {
                AnalysePageResponse response = (AnalysePageResponse) t;
                ((OpenLotteryDetailFragment) app.lottery5.OrderPresenter.getView1((app.lottery5.OrderPresenter) basePresenter))
                        .onLotteryResult(response);
                return;
            }
            case 20: {
                MemberResponse response = (MemberResponse) t;
                LotteryDetailPresenter presenter = (LotteryDetailPresenter) basePresenter;
                if (LotteryDetailPresenter.currentViewOf(presenter) != null) {
                    ((LotteryDetailListActivity) LotteryDetailPresenter.viewOf(presenter)).handleResult(response);
                }
                return;
            }
            case 21: {
                BankCardListResponse response = (BankCardListResponse) t;
                RunLotteryPresenter presenter = (RunLotteryPresenter) basePresenter;
                if (RunLotteryPresenter.currentViewOf(presenter) != null) {
                    ((RunLotteryFragment) RunLotteryPresenter.viewOf(presenter)).onLotteryLoaded(response);
                }
                return;
            }
            case 22: {
                BettingRecordResponse response = (BettingRecordResponse) t;
                ((com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity)
                        SettlePresenter.viewRef2((SettlePresenter) basePresenter))
                        .onDataLoaded(response);
                return;
            }
            case 23: {
                IssueRecordResponse response = (IssueRecordResponse) t;
                ((IssueRecordActivity) DrawPresenter.viewRef2((DrawPresenter) basePresenter))
                        .onDataLoaded(response);
                return;
            }
            case 24: {
                EngineCallback response = (EngineCallback) t;
                ((LiuhecaiLotteryRulesActivity) app.presenter.lottery.RecordPresenter.viewRef2((app.presenter.lottery.RecordPresenter) basePresenter))
                        .showRules(response);
                return;
            }
            case 25: {
                RecordListResponse response = (RecordListResponse) t;
                OrderPresenter presenter = (OrderPresenter) basePresenter;
                if (OrderPresenter.getViewHost(presenter) != null) {
                    ((CustomerFragment) OrderPresenter.getViewTarget(presenter)).onCustomerListLoaded(response);
                }
                return;
            }
            case 26: {
                BeanResponse response = (BeanResponse) t;
                ((ExtensionAchievementsFragment) app.presenter3.RecordPresenter.getView((app.presenter3.RecordPresenter) basePresenter))
                        .onAchievementsLoaded(response);
                return;
            }
            case 27: {
                ItemPageResponse response = (ItemPageResponse) t;
                ExchangePresenter presenter = (ExchangePresenter) basePresenter;
                if (ExchangePresenter.getViewRef(presenter) != null) {
                    ((ExtensionGetMoneyFragment) ExchangePresenter.getViewHost(presenter)).showGetMoneyList(response);
                }
                return;
            }
            case 28: {
                RecordResponse response = (RecordResponse) t;
                RecordPresenter presenter = (RecordPresenter) basePresenter;
                if (RecordPresenter.currentViewOf(presenter) != null) {
                    ((RecordView) RecordPresenter.viewOf(presenter)).showRecords(response);
                }
                return;
            }
            default: {
                // The default again expects a ProfilePresenter, matching onFailure's default, so
                // both outcomes for an unlisted id land on MessageNoticeFragment.
                ArticleListResponse response = (ArticleListResponse) t;
                ((MessageNoticeFragment) ProfilePresenter.getViewTarget((ProfilePresenter) basePresenter))
                        .onNoticeList(response);
                return;
            }
        }
    }

    /**
     * Called from onSuccess for ids 1 and 3. Id 1 goes through ProfitPresenter to the betting
     * record screen; any other id takes the default, which casts to VipPayPresenter and feeds
     * PersonalReportActivity, so from onSuccess that branch serves id 3.
     */
    public final void showResult(BulkListResponse model) {
        int id = mId;
        BasePresenter basePresenter = mView;
        switch (id) {
            case 1: {
                ProfitPresenter presenter = (ProfitPresenter) basePresenter;
                if (ProfitPresenter.viewRef3(presenter) != null) {
                    ((BettingRecordActivity) ProfitPresenter.viewRef4(presenter)).onLoaded(model);
                }
                return;
            }
            default: {
                VipPayPresenter presenter = (VipPayPresenter) basePresenter;
                if (VipPayPresenter.currentViewOf(presenter) != null) {
                    ((PersonalReportActivity) VipPayPresenter.viewOf(presenter)).onReportLoaded(model);
                }
                return;
            }
        }
    }

    /**
     * Receives ids 11 and 13 after onSuccess(Object) casts the result. Id 11 ignores the response;
     * any other id is handled as a BindAlipayPresenter request.
     */
    public final void onSuccess(BaseResponse t) {
        switch (mId) {
            case 11:
                return;
            default: {
                BindAlipayPresenter presenter = (BindAlipayPresenter) mView;
                if (BindAlipayPresenter.currentViewOf(presenter) != null) {
                    BindAlipayAcitivity acitivity = (BindAlipayAcitivity) BindAlipayPresenter.viewOf(presenter);
                    // Loading is dismissed before the code is checked, so it clears on both
                    // outcomes.
                    acitivity.dismissLoading();
                    // Code 0 shows the text of the R.string.bdcg resource; a non-zero code shows
                    // the server's msg, and a non-zero code with a null msg shows nothing at all.
                    if (t.getCode() == 0) {
                        ToastUtils.showToast(acitivity.getResources().getString(R.string.bdcg));
                    } else if (t.getMsg() != null) {
                        ToastUtils.showToast(t.getMsg());
                    }
                }
                return;
            }
        }
    }

}
