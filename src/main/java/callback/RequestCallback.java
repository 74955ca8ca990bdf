package callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import actionpresenter.ChessDiscountPresenter;
import actionpresenter.ChildActionPresenter;
import actionpresenter.TaskActionPresenter;
import gamepresenter.HowToPayPresenter;
import gamepresenter.OpenLotteryDetailPresenter;
import homepresenter.LotteryDetailPresenter;
import homepresenter.RunLotteryPresenter;
import imageutil.ImageLoader;
import liuhecaibean.BettingRecordResponse;
import liuhecaibean.IssueRecordResponse;
import liuhecaibean.LotteryRulesResponse;
import liuhecaipresenter.IssueRecordPresenter;
import liuhecaipresenter.LiuhecaiBettingRecordPresenter;
import liuhecaipresenter.LotteryRulesPresenter;
import listeners.TaggedListener;
import minefragmentpresenter.CustomerPresenter;
import minefragmentpresenter.ExtensionAchievementsPresenter;
import minefragmentpresenter.ExtensionGetMoneyPresenter;
import minefragmentpresenter.MessageNoticePresenter;
import minefragmentpresenter.RecordPresenter;
import minefragmentview.RecordView;
import minepresenter.BettingRecordPresenter;
import minepresenter.LiveSearchPresenter;
import minepresenter.PersonalReportPresenter;
import minepresenter.ProblemPresenter;
import model.BaseResponse;
import model.BettingReportResponse;
import model.ChessDiscountResponse;
import model.ChildActionResponse;
import model.CustomerResponse;
import model.ExtensionAchievementsResponse;
import model.ExtensionGetMoneyResponse;
import model.HowToPayResponse;
import model.LiveSearchResponse;
import model.LotteryDetailListResponse;
import model.MessageNoticeResponse;
import model.OpenLotteryDetailResponse;
import model.OrderUrlResponse;
import model.ProblemResponse;
import model.RechargeResponse;
import model.RecordResponse;
import app.model7.RoomInfoResponse;
import model.RunLotteryResponse;
import model.TaskActionResponse;
import model.VersionResponse;
import model.WashingCodeHistoryResponse;
import model.WithdrawalDetailResponse;
import app.network.BaseObserver;
import rechargepresenter.RechargePresenter;
import roombean.GuardListResponse;
import roombean.RoomDataResponse;
import roomfragment.FirstRechargeFragment;
import roompresenter.RoomDataPresenter;
import roompresenter.RoomInfoPresenter;
import roompresenter.RoomPresenter;
import roomview.RoomDataView;
import roomview.RoomInfoView;
import settingpresenter.SettingPresenter;
import app.crash.TaggedRunnable;
import util.ToastUtil;
import washcodepresenter.WashingCodePresenter;
import withdrawalpresenter.BindAlipayPresenter;
import withdrawalpresenter.WithdrawalDetailPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.FirstRechargeResponse;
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
     * Selects which presenter and response types both callbacks cast to. The cases in onFailure,
     * onSuccess, showResult and onSuccess(BaseResponse) must stay in step. A presenter paired with
     * the wrong id fails with ClassCastException on the first callback.
     */
    public final int mId;
    /**
     * Held as the base type and cast per id. One callback instance therefore serves every screen,
     * and the id alone decides the concrete presenter class.
     */
    public final BasePresenter mView;

    /**
     * The caller must pass the id that matches the presenter's class. Nothing here checks the
     * pairing.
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
        // MessageNoticePresenter.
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
                BettingRecordPresenter presenter = (BettingRecordPresenter) basePresenter;
                if (BettingRecordPresenter.attachedViewOf(presenter) != null) {
                    ((BettingRecordActivity) BettingRecordPresenter.boundViewOf(presenter)).dismissLoading();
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
                PersonalReportPresenter presenter = (PersonalReportPresenter) basePresenter;
                if (PersonalReportPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            case 4: {
                ProblemPresenter presenter = (ProblemPresenter) basePresenter;
                if (ProblemPresenter.attachedViewOf(presenter) != null) {
                    requestChangeLine(exception);
                }
                return;
            }
            // This case reads the view through viewOf without an attached check, so it relies on
            // the activity still being bound when the failure arrives.
            case 5:
                ((RechargeActivity) RechargePresenter.viewOf((RechargePresenter) basePresenter)).dismissLoading();
                requestChangeLine(exception);
                return;
            case 6:
                requestChangeLine(exception);
                return;
            case 7: {
                // The same refresh stop and delayed post also run in the success path for id 7.
                // The UI then settles the same way whether or not the request worked.
                RoomGuardViewC guardView = (RoomGuardViewC) RoomPresenter.guardViewOf((RoomPresenter) basePresenter);
                SmartRefreshLayout layout = guardView.refreshLayout;
                // refreshLayout may be null, so both calls on it are guarded. The delayed post
                // below still runs either way.
                if (layout != null) {
                    layout.パ();
                    guardView.refreshLayout.Ⲙ();
                }
                TaggedRunnable runnable = new TaggedRunnable(27, guardView);
                // Posted on the view's own handler with a fixed 1500 ms delay, so the runnable
                // runs after this callback returns.
                guardView.handler.postDelayed(runnable, 1500L);
                requestChangeLine(exception);
                return;
            }
            case 8:
                ((RoomInfoView) RoomInfoPresenter.viewOf((RoomInfoPresenter) basePresenter)).onRequestFailed();
                requestChangeLine(exception);
                return;
            case 9:
                ((RoomDataView) RoomDataPresenter.viewOf((RoomDataPresenter) basePresenter)).httpError(msg);
                requestChangeLine(exception);
                return;
            case 10:
                // The attached-view lookup runs, but no action follows and requestChangeLine is
                // not called for this id.
                SettingPresenter.attachedViewOf((SettingPresenter) basePresenter);
                return;
            // Ids 11 and 12 break out of the switch instead of returning. They are the only paths
            // besides 10 that never call requestChangeLine.
            case 11:
                break;
            case 12: {
                WashingCodePresenter presenter = (WashingCodePresenter) basePresenter;
                if (WashingCodePresenter.attachedViewOf(presenter) == null) {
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
                    ((ChessDiscountFragment) ChessDiscountPresenter.boundViewOf(presenter)).hideLoading();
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
                // The stack trace is printed before the attached check, so it is logged even when
                // no view is attached.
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
                                LiuhecaiBettingRecordPresenter.viewOf((LiuhecaiBettingRecordPresenter) basePresenter);
                // Throwable.getMessage() may be null, which string concatenation renders as
                // "null". A message "timeout" with msg "x" gives "timeout,x".
                String error = exception.getMessage() + "," + msg;
                activity.showError(error);
                requestChangeLine(exception);
                return;
            }
            case 23: {
                IssueRecordActivity activity = (IssueRecordActivity) IssueRecordPresenter.viewOf((IssueRecordPresenter) basePresenter);
                String error = exception.getMessage() + "," + msg;
                activity.showError(error);
                requestChangeLine(exception);
                return;
            }
            case 24: {
                LiuhecaiLotteryRulesActivity activity =
                        (LiuhecaiLotteryRulesActivity) LotteryRulesPresenter.viewOf((LotteryRulesPresenter) basePresenter);
                exception.getMessage();
                activity.dismissLoading();
                requestChangeLine(exception);
                return;
            }
            case 25: {
                CustomerPresenter presenter = (CustomerPresenter) basePresenter;
                if (CustomerPresenter.attachedViewOf(presenter) != null) {
                    ((CustomerFragment) CustomerPresenter.boundViewOf(presenter)).hideLoading();
                    requestChangeLine(exception);
                }
                return;
            }
            case 26:
                requestChangeLine(exception);
                return;
            case 27: {
                ExtensionGetMoneyPresenter presenter = (ExtensionGetMoneyPresenter) basePresenter;
                if (ExtensionGetMoneyPresenter.attachedViewOf(presenter) != null) {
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
            // MessageNoticePresenter.
            default:
                ((MessageNoticeFragment) MessageNoticePresenter.viewOf((MessageNoticePresenter) basePresenter)).hideLoading();
                requestChangeLine(exception);
                return;
        }
    }

    // ==================== onSuccess ====================

    @Override
    public final void onSuccess(Object t) {
        // Each case casts t to the response type for its id. Guarded cases check currentViewOf
        // before reading viewOf. Cases 5, 6, 7, 8, 9, 17, 18, 19, 22, 23, 24, 26 and default use
        // the view without a null check.
        int id = mId;
        BasePresenter basePresenter = mView;
        switch (id) {
            case 0: {
                OrderUrlResponse response = (OrderUrlResponse) t;
                MarketPresenter presenter = (MarketPresenter) basePresenter;
                if (MarketPresenter.currentViewOf(presenter) != null) {
                    Context context = (MarketActivity) MarketPresenter.viewOf(presenter);
                    // This id treats code 200 as success. The other ids checked here (2, 10 and
                    // BaseResponse) use 0.
                    if (response.getCode() == 200) {
                        String data = response.getData();
                        Intent intent = new Intent(context, OrderCustomerActivity.class);
                        // The extra key "OrderUrl" must match the key OrderCustomerActivity reads.
                        intent.putExtra("OrderUrl", data);
                        context.startActivity(intent);
                    }
                }
                return;
            }
            case 1:
                showResult((BettingReportResponse) t);
                return;
            case 2: {
                LiveSearchResponse response = (LiveSearchResponse) t;
                LiveSearchPresenter presenter = (LiveSearchPresenter) basePresenter;
                if (LiveSearchPresenter.currentViewOf(presenter) != null) {
                    LiveSerchActivity activity = (LiveSerchActivity) LiveSearchPresenter.viewOf(presenter);
                    if (response.getCode() == 0) {
                        // The activity's dataList and the adapter receive the same list object.
                        // The click listener keeps the whole response, not just that list.
                        List list = activity.dataList = response.getData().getData();
                        activity.adapter.setData(list);
                        activity.adapter.itemClickListener = new TaggedListener(15, activity, response);
                    }
                }
                return;
            }
            // Ids 1 and 3 both receive a BettingReportResponse. showResult picks the screen from
            // mId.
            case 3:
                showResult((BettingReportResponse) t);
                return;
            case 4: {
                ProblemResponse response = (ProblemResponse) t;
                ProblemPresenter presenter = (ProblemPresenter) basePresenter;
                if (ProblemPresenter.currentViewOf(presenter) != null) {
                    ((ProblemActivity) ProblemPresenter.viewOf(presenter)).showProblems(response);
                }
                return;
            }
            case 5: {
                RechargeResponse response = (RechargeResponse) t;
                ((RechargeActivity) RechargePresenter.currentViewOf((RechargePresenter) basePresenter)).showRechargeInfo(response);
                return;
            }
            case 6: {
                FirstRechargeResponse response = (FirstRechargeResponse) t;
                FirstRechargeFragment fragment = (FirstRechargeFragment) RoomPresenter.currentViewOf((RoomPresenter) basePresenter);
                // 0 is View.VISIBLE, so the content area is shown before it is filled.
                fragment.contentView.setVisibility(0);
                Log.d("yowwsss", "httpFirstRechargeCallback: " + response.getData().getIconUrl());
                // getName() fills the first %s and getDay() the second.
                fragment.titleText.setText(String.format("%s (%s\u5929)", response.getData().getName(),
                        response.getData().getDay()));
                ImageLoader.loadImage(fragment.getActivity(), response.getData().getIconUrl(), fragment.iconView,
                        R.mipmap.ic_error, null);
                return;
            }
            case 7: {
                GuardListResponse response = (GuardListResponse) t;
                RoomGuardViewC guardView = (RoomGuardViewC) RoomPresenter.viewOf((RoomPresenter) basePresenter);
                SmartRefreshLayout layout = guardView.refreshLayout;
                if (layout != null) {
                    layout.パ();
                    guardView.refreshLayout.Ⲙ();
                }
                TaggedRunnable runnable = new TaggedRunnable(27, guardView);
                guardView.handler.postDelayed(runnable, 1500L);
                // The page is read before it is possibly incremented below. The clear check
                // therefore sees the page that was just loaded.
                int page = guardView.page;
                ArrayList list = guardView.guardList;
                // 第一页时先清空旧数据
                if (page == 1) {
                    list.clear();
                }
                // When another page exists, page advances so the next load asks for it, and ⷓ gets
                // true. Otherwise page stays put and ⷓ gets false.
                if (response.getData().isHas_next()) {
                    guardView.page++;
                    guardView.refreshLayout.ⷓ(true);
                } else {
                    guardView.refreshLayout.ⷓ(false);
                }
                // Appending after the optional clear means page 1 replaces the list and later
                // pages extend it. The adapter is refreshed only after the list is final.
                list.addAll(response.getData().getData());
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
                VersionResponse response = (VersionResponse) t;
                SettingPresenter presenter = (SettingPresenter) basePresenter;
                if (SettingPresenter.currentViewOf(presenter) != null) {
                    Context context = (SettingActivty) SettingPresenter.viewOf(presenter);
                    // Both a zero code and non-null data are required. Any other response only
                    // shows the server's msg.
                    if (response.getCode() == 0 && response.getData() != null) {
                        String down_url = response.getData().getDown_url();
                        // TextUtils.isEmpty treats null and "" alike, so either shows the
                        // up-to-date toast instead of opening a link.
                        if (TextUtils.isEmpty(down_url)) {
                            ToastUtil.showToast("\u5f53\u524d\u7248\u672c\u662f\u6700\u65b0\u7248\u672c");
                        } else {
                            Intent intent = new Intent();
                            // ACTION_VIEW with the download URL as data hands the link to whatever
                            // app handles it. The context is an Activity, so no new-task flag is
                            // needed.
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(down_url));
                            context.startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(response.getMsg());
                    }
                }
                return;
            }
            case 11:
                // The cast to BaseResponse is what selects the overload below. Passing t as Object
                // would call this method again and recurse without end.
                onSuccess((BaseResponse) t);
                return;
            case 12: {
                WashingCodeHistoryResponse response = (WashingCodeHistoryResponse) t;
                WashingCodePresenter presenter = (WashingCodePresenter) basePresenter;
                if (WashingCodePresenter.currentViewOf(presenter) != null) {
                    ((WashingCodeHistoryActivity) WashingCodePresenter.viewOf(presenter)).showWashingCodeHistory(response);
                }
                return;
            }
            case 13:
                // Id 13 shares the BaseResponse overload with id 11. Only 13 produces any UI
                // effect there.
                onSuccess((BaseResponse) t);
                return;
            case 14: {
                WithdrawalDetailResponse response = (WithdrawalDetailResponse) t;
                WithdrawalDetailPresenter presenter = (WithdrawalDetailPresenter) basePresenter;
                if (WithdrawalDetailPresenter.currentViewOf(presenter) != null) {
                    ((WithdrawalDetailActivity) WithdrawalDetailPresenter.viewOf(presenter)).showWithdrawalDetail(response);
                }
                return;
            }
            case 15: {
                ChessDiscountResponse response = (ChessDiscountResponse) t;
                ChessDiscountPresenter presenter = (ChessDiscountPresenter) basePresenter;
                if (ChessDiscountPresenter.currentViewOf(presenter) != null) {
                    ((ChessDiscountFragment) ChessDiscountPresenter.viewOf(presenter)).showChessDiscount(response);
                }
                return;
            }
            case 16: {
                ChildActionResponse response = (ChildActionResponse) t;
                ChildActionPresenter presenter = (ChildActionPresenter) basePresenter;
                if (ChildActionPresenter.currentViewOf(presenter) != null) {
                    ((ChildActionFragment) ChildActionPresenter.viewOf(presenter)).showChildActions(response);
                }
                return;
            }
            case 17: {
                TaskActionResponse response = (TaskActionResponse) t;
                ((TaskActionFragment) TaskActionPresenter.currentViewOf((TaskActionPresenter) basePresenter)).showTaskActions(response);
                return;
            }
            case 18: {
                HowToPayResponse response = (HowToPayResponse) t;
                ((HowToPayFragment) HowToPayPresenter.currentViewOf((HowToPayPresenter) basePresenter)).showHowToPay(response);
                return;
            }
            case 19: {
                OpenLotteryDetailResponse response = (OpenLotteryDetailResponse) t;
                ((OpenLotteryDetailFragment) OpenLotteryDetailPresenter.currentViewOf((OpenLotteryDetailPresenter) basePresenter))
                        .showLotteryDetail(response);
                return;
            }
            case 20: {
                LotteryDetailListResponse response = (LotteryDetailListResponse) t;
                LotteryDetailPresenter presenter = (LotteryDetailPresenter) basePresenter;
                if (LotteryDetailPresenter.currentViewOf(presenter) != null) {
                    ((LotteryDetailListActivity) LotteryDetailPresenter.viewOf(presenter)).showLotteryDetails(response);
                }
                return;
            }
            case 21: {
                RunLotteryResponse response = (RunLotteryResponse) t;
                RunLotteryPresenter presenter = (RunLotteryPresenter) basePresenter;
                if (RunLotteryPresenter.currentViewOf(presenter) != null) {
                    ((RunLotteryFragment) RunLotteryPresenter.viewOf(presenter)).showRunLottery(response);
                }
                return;
            }
            case 22: {
                BettingRecordResponse response = (BettingRecordResponse) t;
                ((com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity)
                        LiuhecaiBettingRecordPresenter.currentViewOf((LiuhecaiBettingRecordPresenter) basePresenter))
                        .showBettingRecords(response);
                return;
            }
            case 23: {
                IssueRecordResponse response = (IssueRecordResponse) t;
                ((IssueRecordActivity) IssueRecordPresenter.currentViewOf((IssueRecordPresenter) basePresenter))
                        .showIssueRecords(response);
                return;
            }
            case 24: {
                LotteryRulesResponse response = (LotteryRulesResponse) t;
                ((LiuhecaiLotteryRulesActivity) LotteryRulesPresenter.currentViewOf((LotteryRulesPresenter) basePresenter))
                        .showLotteryRules(response);
                return;
            }
            case 25: {
                CustomerResponse response = (CustomerResponse) t;
                CustomerPresenter presenter = (CustomerPresenter) basePresenter;
                if (CustomerPresenter.currentViewOf(presenter) != null) {
                    ((CustomerFragment) CustomerPresenter.viewOf(presenter)).showCustomers(response);
                }
                return;
            }
            case 26: {
                ExtensionAchievementsResponse response = (ExtensionAchievementsResponse) t;
                ((ExtensionAchievementsFragment) ExtensionAchievementsPresenter.currentViewOf((ExtensionAchievementsPresenter) basePresenter))
                        .showAchievements(response);
                return;
            }
            case 27: {
                ExtensionGetMoneyResponse response = (ExtensionGetMoneyResponse) t;
                ExtensionGetMoneyPresenter presenter = (ExtensionGetMoneyPresenter) basePresenter;
                if (ExtensionGetMoneyPresenter.currentViewOf(presenter) != null) {
                    ((ExtensionGetMoneyFragment) ExtensionGetMoneyPresenter.viewOf(presenter)).showGetMoney(response);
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
                MessageNoticeResponse response = (MessageNoticeResponse) t;
                ((MessageNoticeFragment) MessageNoticePresenter.currentViewOf((MessageNoticePresenter) basePresenter))
                        .showNotices(response);
                return;
            }
        }
    }

    /**
     * Only ids 1 and 3 reach here. Any id other than 1 is handled as the personal report screen.
     */
    public final void showResult(BettingReportResponse model) {
        int id = mId;
        BasePresenter basePresenter = mView;
        switch (id) {
            case 1: {
                BettingRecordPresenter presenter = (BettingRecordPresenter) basePresenter;
                if (BettingRecordPresenter.currentViewOf(presenter) != null) {
                    ((BettingRecordActivity) BettingRecordPresenter.viewOf(presenter)).showBettingReport(model);
                }
                return;
            }
            default: {
                PersonalReportPresenter presenter = (PersonalReportPresenter) basePresenter;
                if (PersonalReportPresenter.currentViewOf(presenter) != null) {
                    ((PersonalReportActivity) PersonalReportPresenter.viewOf(presenter)).showPersonalReport(model);
                }
                return;
            }
        }
    }

    /**
     * Id 11 is accepted and ignored. Every other id is assumed to belong to BindAlipayPresenter,
     * so only ids 11 and 13 may be routed here.
     */
    public final void onSuccess(BaseResponse t) {
        switch (mId) {
            case 11:
                return;
            default: {
                BindAlipayPresenter presenter = (BindAlipayPresenter) mView;
                if (BindAlipayPresenter.currentViewOf(presenter) != null) {
                    BindAlipayAcitivity acitivity = (BindAlipayAcitivity) BindAlipayPresenter.viewOf(presenter);
                    // Loading is dismissed before any toast, so the indicator clears on both
                    // success and error codes.
                    acitivity.dismissLoading();
                    if (t.getCode() == 0) {
                        ToastUtil.showToast(acitivity.getResources().getString(R.string.bdcg));
                    } else if (t.getMsg() != null) {
                        ToastUtil.showToast(t.getMsg());
                    }
                }
                return;
            }
        }
    }

}
