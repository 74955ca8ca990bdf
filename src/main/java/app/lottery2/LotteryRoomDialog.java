/*
 * Runs a bottom-sheet lottery betting dialog inside a live room. It loads the room's lottery,
 * shows the latest draw and two countdowns, lets the user pick options, a stake and a multiplier,
 * and lists play rules, draw history and bet records. The constructor binds the views and asks
 * lotteryPresenter for the room data. showSearchResult stores that data in lotteryRoomData, which
 * the odds tabs and the name, odds and info lookups all read. The other SearchView callbacks fill
 * the lists and restart the timers. EventBus messages, received between onStart and onStop, push
 * new draw codes, countdowns and balances. The history and record tabs page through the shared
 * pageIndex and a single reused lotteryRequest, and each start method cancels the timer it
 * replaces.
 */
package app.lottery2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.view.SDRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.crash.UiHelpers;

import app.model6.IssueAnalysis;
import app.model6.MemberResponse;
import app.model6.MemberInfo2;

import app.model8.BetRecord;
import app.model8.ActivityMessage;
import app.model8.BetInfo;

import app.model.BetOrderRequest;
import app.model4.MessageResponse;
import app.model7.BettingItem;
import app.model7.BetResultResponse;
import app.model7.LotteryMethod;
import app.model7.MethodOption;
import app.model7.LotteryMethodResponse;
import app.model7.ChipAccount;
import app.model7.RoomPageResponse;
import app.model7.LotteryIssueResponse;
import app.model7.BaseListResponse;
import app.core.MessageHandler;
import app.core2.Utils;
import app.core2.RoomHolder;
import app.presenter2.RequestPresenter;
import app.view2.SearchView;
import app.util.CommonUtils;
import app.util.DecimalInputFilter;
import app.util.TextWatcherAdapter;
import app.util.KeyboardHidingDialog;
import app.util.throttle.Throttler;
import app.room.gift.ItemOffsetDecoration;
import app.room.lottery.LiuHeCaiNumberAdapter;
import app.room.lottery.LotteryResultAdapter;
import adapter.rule.LotteryAdapter;
import adapter.rule.LotteryItemBinder;
import app.toast.ToastUtils;
import app.user.UserManager;
import image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import roomdialog.DialogSheetCallback;
import logging.LogUtils;

/**
 * Attached to lotteryPresenter as its view in the constructor; the SearchView overrides below are
 * where request results and errors are handled on screen.
 */
public final class LotteryRoomDialog extends KeyboardHidingDialog implements SearchView {
   public TextView lotteryNameView;
   public TextView resultText;
   public TextView qihaoText;
   public ImageView lotteryImage;
   public TextView openTimeText;
   public TextView openTimeText2;
   public TextView bettingButton;
   public TextView analyseText;
   public TextView lotteryName1Text;
   public TextView lotteryName2Text;
   public TextView lotteryName3Text;
   public LinearLayout lotteryType1Layout;
   public LinearLayout lotteryType2Layout;
   public LinearLayout lotteryType3Layout;
   public View typeIndicator1;
   public View typeIndicator2;
   public View typeIndicator3;
   public TextView diamondsText;
   public TextView diamondsText2;
   public TextView cancelBettingButton;
   public EditText accountEditText;
   public TextView issueText;
   public TextView playRulesText;
   public TextView openLotteryText;
   public TextView betRecordText;
   public ImageView returnImage;
   public ImageView returnImage2;
   public RecyclerView lotteryRecycler;
   public LinearLayout depositLayout1;
   public LinearLayout depositLayout2;
   public TextView bettingTimeText;
   public View lotteryDialogLayout;
   public View stepOneView;
   public View stepTwoView;
   public View stepThreeView;
   public View stepFourView;
   public RecyclerView openResultRecycler;
   public RecyclerView oddsRecycler;
   public RecyclerView accountRecycler;
   public SDRecyclerView bettingConfirmRecycler;
   public RecyclerView timesRecycler;
   public TextView confirmStatusText;
   public TextView bettingConfirmButton;
   public TextView lotteryNameLabel;
   public TextView touzhuText;
   public TextView totalText;
   public TextView contentText;
   public SDRecyclerView lotteryTypeRecyclerView;
   public SmartRefreshLayout refreshLayout;
   public LotteryItemBinder bettingConfirmAdapter;
   public LotteryItemBinder betRecordAdapter;
   public BottomSheetBehavior bottomSheetBehavior;
   public int requestCount;
   public final int roomId;
   /**
    * Read from the room's base data in showSearchResult. On the special agent path the countdown
    * argument is (fdown + 5) / 60 by integer division, so an fdown of 115 gives 2.
    */
   public int fdown = 0;
   /**
    * Bet page countdown; replaced by startBetCountDown and stopped by backToHome and
    * onDetachedFromWindow.
    */
   public BetCountdownTimer betCountDownTimer;
   /**
    * Draw countdown; replaced by startOpenCountDown, which also cancels refreshTimer.
    */
   public BetCountdownTimer openCountDownTimer;
   /**
    * Options of the currently selected method tab, rebuilt by initOddsList, which clears every
    * option's flag on each rebuild.
    */
   public final ArrayList<MethodOption> oddsList;
   public LotteryItemBinder oddsAdapter;
   public final ArrayList<ChipAccount> accountList;
   public LotteryItemBinder accountAdapter;
   /**
    * Options the user has chosen to bet on. It is emptied whenever the method tab or odds grid
    * changes, and it is the source of the count and the totals in updateBetSummary.
    */
   public final ArrayList<BettingItem> bettingList;
   public String selectedMethodName;
   public LotteryItemBinder playRulesAdapter;
   public final ArrayList playRuleList;
   /**
    * Stake per chosen option before the multiplier; updateBetSummary multiplies it by betMultiple
    * and by the number of chosen items.
    */
   public double betAmount;
   /**
    * Starts at 1, so until it is changed the total is simply the stake times the item count.
    */
   public int betMultiple;
   public double totalAmount;
   public LotteryItemBinder commonOpenAdapter;
   /**
    * Draw history rows for the history tab, appended page by page in showFilter with repeated
    * issues dropped.
    */
   public final ArrayList lotteryOpenList;
   public LotteryResultAdapter lotteryTypeAdapter;
   public final ArrayList betRecordList;

   /**
    * Method tab last picked by selectOddsTab: 0, 1, or 2 for any other index.
    */
   public int selectedTabIndex;
   public String extraText;
   /**
    * Codes shown in the latest-draw row. Its adapter keeps this list, so it is refilled in place
    * rather than replaced.
    */
   public final ArrayList openResultList;
   public int countdownSeconds;

   /**
    * Filled from pushed draw codes in eventBusAction, using the same layout rules as the on-screen
    * row.
    */
   public final ArrayList openCodeList;
   public String currentIssue;
   public LiuHeCaiNumberAdapter diceAdapter;
   public LotteryItemBinder saicheAdapter;
   public LotteryItemBinder saiziAdapter;
   /**
    * Selects which lower tab refreshLotteryType loads.
    */
   public int lotteryTypeIndex;
   /**
    * Next page to request for the history or record tab. It is reset to 1 on a tab switch, so the
    * first reply clears old rows, and raised by one after each page that reports more data.
    */
   public int pageIndex;

   public final RoomMainActivity activity;
   public BetInfo betInfo;
   /**
    * Must be true, together with at least one chosen item, for updateBetSummary to enable betting.
    */
   public boolean betEnabled;
   public final Throttler requestCallback;
   public final Object lock;
   /**
    * One request object reused for every presenter call, so fields set for one request, such as
    * the id, stay set for the following ones.
    */
   public BetOrderRequest lotteryRequest;
   public Timer refreshTimer = null;
   public RequestPresenter lotteryPresenter;
   /**
    * Null until showSearchResult receives a response with code 0. Until then selectOddsTab and the
    * lookup methods return early or return an empty string.
    */
   public LotteryMethodResponse lotteryRoomData = null;

   @Override
   public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
      // The timers are cancelled at the moment a listener is installed, not when the dialog later
      // closes. The fields still hold them, so a later start call cancels them again before
      // replacing them.
      CountDownTimer openTimer = this.openCountDownTimer;
      if (openTimer != null) {
         openTimer.cancel();
      }

      CountDownTimer betTimer = this.betCountDownTimer;
      if (betTimer != null) {
         betTimer.cancel();
      }

      super.setOnDismissListener(listener);
   }

   /**
    * Handles a failed request: calls the host's showLoading, ends any pull-to-refresh or load-more
    * so the list spinner stops, and shows the error text as a toast.
    */
   @Override
   public final void httpError(String errorMsg) {
      this.activity.showLoading();
      if (this.refreshLayout != null) {
         this.refreshLayout.finishRefresh();
         this.refreshLayout.finishLoadMore();
      }

      ToastUtils.show(errorMsg);
   }

   /**
    * Registering here and unregistering in onStop limit eventBusAction to the time the dialog is
    * started. EventBus rejects registering the same subscriber twice, so the two calls must stay
    * paired.
    */
   @Override
   public final void onStart() {
      EventBus.getDefault().register(this);
      super.onStart();
   }

   @Override
   public final void onStop() {
      EventBus.getDefault().unregister(this);
      super.onStop();
   }

   /**
    * Cancels and drops all three timers so none keeps firing after the dialog leaves the window.
    * Nulling them lets the start methods and setOnDismissListener skip them.
    */
   @Override
   public final void onDetachedFromWindow() {
      CountDownTimer timer = this.openCountDownTimer;
      if (timer != null) {
         timer.cancel();
         this.openCountDownTimer = null;
      }

      timer = this.betCountDownTimer;
      if (timer != null) {
         timer.cancel();
         this.betCountDownTimer = null;
      }

      Timer timer1 = this.refreshTimer;
      if (timer1 != null) {
         timer1.cancel();
         this.refreshTimer = null;
      }

      super.onDetachedFromWindow();
   }

   /**
    * Switches the method tab: the chosen options are emptied and the bet buttons reset before the
    * odds grid is rebuilt from method 0, 1 or 2. Any index other than 0 or 1 selects the third
    * tab. Only the chosen label gets a red background, using the left, centre or right shape to
    * match its position. Nothing happens before the room data has loaded.
    */
   public final void selectOddsTab(int index) {
      if (this.lotteryRoomData == null) {
         return;
      }
      this.selectedTabIndex = index;
      this.bettingList.clear();
      this.updateBetButtonState();
      RoomMainActivity host = this.activity;
      if (index == 0) {
         this.lotteryName1Text.setBackground(host.getResources().getDrawable(R.drawable.btn_red_lottery_shape_left));
         this.lotteryName2Text.setBackground(null);
         this.lotteryName3Text.setBackground(null);
         this.selectedMethodName = ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 0)).getName();
         this.initOddsList(this.lotteryRoomData, 0);
      } else if (index == 1) {
         this.lotteryName1Text.setBackground(null);
         this.lotteryName2Text.setBackground(host.getResources().getDrawable(R.drawable.btn_red_lottery_shape_center));
         this.lotteryName3Text.setBackground(null);
         this.selectedMethodName = ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 1)).getName();
         this.initOddsList(this.lotteryRoomData, 1);
      } else {
         this.lotteryName1Text.setBackground(null);
         this.lotteryName2Text.setBackground(null);
         this.lotteryName3Text.setBackground(host.getResources().getDrawable(R.drawable.btn_red_lottery_shape_right));
         this.selectedMethodName = ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 2)).getName();
         this.initOddsList(this.lotteryRoomData, 2);
      }
   }

   /**
    * Requests one page of 20 bet records for this room at the current pageIndex through the shared
    * request object.
    */
   public final void requestBetRecords() {
      this.lotteryRequest.setLotteryId(this.roomId);
      this.lotteryRequest.setPageNum(this.pageIndex);
      this.lotteryRequest.setPageSize(20);
      this.lotteryPresenter.submitPayment(this.lotteryRequest);
   }

   /**
    * Returns the odds of the first option whose methodId matches, searching the first, second and
    * third method in that order. It returns an empty string when the room data is missing or
    * nothing matches. Only those three methods are searched, unlike getMethodName, which walks
    * every method.
    */
   public final String getGameOdds(int methodId) {
      if (this.lotteryRoomData == null) {
         return "";
      }
      new ArrayList<>();
      for (MethodOption option : ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 0)).getGames()) {
         if (methodId == option.getMethodId()) {
            return option.getOdds();
         }
      }

      for (MethodOption option : ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 1)).getGames()) {
         if (methodId == option.getMethodId()) {
            return option.getOdds();
         }
      }

      for (MethodOption option : ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 2)).getGames()) {
         if (methodId == option.getMethodId()) {
            return option.getOdds();
         }
      }

      return "";
   }

   @Override
   public final void showSort(BaseListResponse category) {
      if (this.refreshLayout != null) {
         this.refreshLayout.finishRefresh();
         this.refreshLayout.finishLoadMore();
      }

      // Play rules arrive as one full list, so the list is replaced rather than appended and
      // load-more is switched off.
      if (category.getCode() == 0) {
         this.playRuleList.clear();
         this.playRuleList.addAll(category.getData());
         this.playRulesAdapter.notifyDataSetChanged();
         this.refreshLayout.setEnableLoadMore(false);
      }
   }

   /**
    * Leaves the bet page (step two) without betting: the keyboard is closed and the bet page's
    * countdown, started by startBetCountDown, is stopped.
    */
   public final void backToHome() {
      hideKeyboard();
      CountDownTimer timer = this.betCountDownTimer;
      if (timer != null) {
         timer.cancel();
         this.betCountDownTimer = null;
      }
   }

   /**
    * Cancels any running bet countdown before starting a new one, so only one runs at a time; the
    * seconds become milliseconds, so 90 gives 90000.
    */
   public final void startBetCountDown(int seconds) {
      CountDownTimer timer = this.betCountDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      (this.betCountDownTimer = new BetCountdownTimer(this, seconds * 1000, 1)).start();
   }

   /**
    * Recomputes every chosen item's stake and the summary line. Example: a stake of 10, a
    * multiplier of 2 and two items with odds 1.9 and 2.5 give items of 20 each, a total of 10 × 2
    * × 2 = 40, and an expected win of (1.9 × 10 + 2.5 × 10) × 2 = 88.
    */
   public final void updateBetSummary() {
      for (BettingItem item : (ArrayList<BettingItem>) this.bettingList) {
         item.setBettingAccount(this.betAmount * this.betMultiple);
      }

      int size = this.bettingList.size();
      this.totalAmount = this.betAmount * size * this.betMultiple;
      double expected = 0.0D;
      for (BettingItem item : (ArrayList<BettingItem>) this.bettingList) {
         // Items with empty odds add nothing. Any other odds text must parse as a number, or
         // parseDouble throws NumberFormatException.
         if (item.getBettingOdd().length() != 0) {
            expected += Double.parseDouble(item.getBettingOdd()) * this.betAmount;
         }
      }

      String expectedString = CommonUtils.formatDecimal(expected * this.betMultiple);
      String totalString = CommonUtils.formatDecimal(this.totalAmount);
      this.confirmStatusText.setText(Html.fromHtml("已选" + size + "注，共计<font color=#ffff00>" + totalString + "</font>元，预期可获<font color=#ffff00>" + expectedString + "</font>元"));
      // Betting is enabled only when there is at least one item and betEnabled is true; otherwise
      // the buttons are greyed.
      if (size != 0 && this.betEnabled) {
         this.setBetButtonEnabled(true);
      } else {
         this.setBetButtonEnabled(false);
      }
   }

   @Override
   public final void onRefresh() {
   }

   @Override
   public final void showHistory(BetResultResponse result) {
      this.activity.showLoading();
      // On success the dialog held in RoomMainActivity.lotteryDialog is closed, and the balance
      // returned with the bet result is saved to the stored user and shown in both balance labels.
      // On failure only the server's message is shown.
      if (result.getCode() == 0) {
         RoomMainActivity.lotteryDialog.dismiss();
         ToastUtils.show("下注成功");
         MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
         userInfo.setTotal_account(result.getData().getMoney());
         UserManager.getInstance().saveUserInfo(userInfo);
         this.diamondsText.setText(Utils.formatDouble(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
         this.diamondsText2.setText(Utils.formatDouble(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
      } else {
         ToastUtils.show(result.getMsg());
      }
   }

   /**
    * Sets each chosen item's stake to the plain stake without the multiplier and binds a new
    * confirm-list adapter to bettingList. Call updateBetSummary afterwards, as showSearchResult
    * does, to apply the multiplier and refresh the totals.
    */
   public final void initBettingList() {
      for (BettingItem item : (ArrayList<BettingItem>) this.bettingList) {
         item.setBettingAccount(this.betAmount);
      }

      LotteryItemBinder adapter = this.bettingConfirmAdapter = new LotteryItemBinder(R.layout.item_lottery_betting_comfirm, 5, this.activity, this.bettingList);
      this.bettingConfirmRecycler.setAdapter(adapter);
      this.bettingConfirmAdapter.listener = new BetItemClickListener(this, 4);
   }

   /**
    * Uses the same search order and empty-string fallbacks as getGameOdds, but matches the
    * option's string id exactly and returns its info text.
    */
   public final String getGameInfo(String selectedId) {
      if (this.lotteryRoomData == null) {
         return "";
      }
      new ArrayList<>();
      for (MethodOption option : ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 0)).getGames()) {
         if (selectedId.equals(option.getId())) {
            return option.getInfo();
         }
      }

      for (MethodOption option : ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 1)).getGames()) {
         if (selectedId.equals(option.getId())) {
            return option.getInfo();
         }
      }

      for (MethodOption option : ((LotteryMethod) UiHelpers.getMethodAt(this.lotteryRoomData, 2)).getGames()) {
         if (selectedId.equals(option.getId())) {
            return option.getInfo();
         }
      }

      return "";
   }

   @Override
   public final void showFilter(MemberResponse response) {
      Log.d("lottery-bug", "Record Callback:" + response.getData().getData().size());
      if (this.refreshLayout != null) {
         this.refreshLayout.finishRefresh();
         this.refreshLayout.finishLoadMore();
      }

      if (response.getCode() == 0) {
         // The first page replaces the history; later pages append to it.
         if (this.pageIndex == 1) {
            this.lotteryOpenList.clear();
         }

         List data = response.getData().getData();
         ArrayList fresh = new ArrayList();
         Iterator iterator = data.iterator();

         // keep only issues that are not already listed
         while (iterator.hasNext()) {
            IssueAnalysis candidate = (IssueAnalysis) iterator.next();
            Log.d("lottery-bug", "Checking:" + candidate.getIssue());
            boolean duplicate = false;
            for (IssueAnalysis existing : (ArrayList<IssueAnalysis>) this.lotteryOpenList) {
               if (candidate.getIssue().equals(existing.getIssue())) {
                  Log.e("lottery-bug", "Duplicate Detected:" + candidate.getIssue());
                  duplicate = true;
                  break;
               }
            }

            if (!duplicate) {
               fresh.add(candidate);
            }
         }

         // The response's own list is replaced by the filtered rows, so the loop below adds only
         // new issues. Example: with issues 101 and 102 shown, a page holding 102 and 103 adds
         // only 103.
         data.clear();
         data.addAll(fresh);
         for (IssueAnalysis issue : (List<IssueAnalysis>) data) {
            // Rows are stamped with the room's kind and added only while room data is present.
            // Without it the page is dropped, though pageIndex still advances below.
            if (this.lotteryRoomData != null) {
               issue.setType(this.lotteryRoomData.getData().getBase().getKind());
               this.lotteryOpenList.add(issue);
            }
         }

         this.lotteryTypeAdapter.notifyDataSetChanged();
         // When more data exists, pageIndex moves on and load-more is re-enabled; the last page
         // only calls setNoMoreData(false).
         if (response.getData().isHas_next()) {
            ++this.pageIndex;
            this.refreshLayout.setEnableLoadMore(true);
         } else {
            this.refreshLayout.setNoMoreData(false);
         }
      }
   }

   /**
    * kind selects how the codes are laid out. The row's adapter, set in showSearchResult, is told;
    * before one is set nothing changes.
    */
   public final void updateOpenResult(int kind, String[] openCodes) {
      RecyclerView.Adapter adapter = this.openResultRecycler.getAdapter();
      if (adapter == null) {
         return;
      }
      this.openResultList.clear();
      // Every kind except 4 copies the codes unchanged. Kind 4 is laid out for seven codes and
      // inserts a "+" before the last one, so a b c d e f g becomes a b c d e f + g, eight
      // entries.
      if (kind == 2) {
         for (int i = 0; i < openCodes.length; ++i) {
            this.openResultList.add(openCodes[i]);
         }

         adapter.notifyDataSetChanged();
      } else if (kind == 4) {
         for (int i = 0; i < openCodes.length + 1; ++i) {
            this.openResultList.add(i == 6 ? "+" : (i == 7 ? openCodes[i - 1] : openCodes[i]));
         }

         adapter.notifyDataSetChanged();
      } else if (kind == 3) {
         for (int i = 0; i < openCodes.length; ++i) {
            this.openResultList.add(openCodes[i]);
         }

         adapter.notifyDataSetChanged();
      } else if (kind == 0) {
         for (int i = 0; i < openCodes.length; ++i) {
            this.openResultList.add(openCodes[i]);
         }

         adapter.notifyDataSetChanged();
      } else {
         for (int i = 0; i < openCodes.length; ++i) {
            this.openResultList.add(openCodes[i]);
         }

         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Loads the lower tab chosen by lotteryTypeIndex, moves the indicator under it, binds that
    * tab's adapter and sets up pull-to-refresh.
    */
   public final void refreshLotteryType() {
      Log.d("lottery-bug", "setLotteryType:" + this.lotteryTypeIndex);
      // Reset first, so the callbacks treat the coming reply as page 1 and clear old rows.
      this.pageIndex = 1;
      int typeIndex = this.lotteryTypeIndex;
      RoomMainActivity host = this.activity;
      // 0 is the play rules tab, 1 the draw history tab, and any other value the bet record tab.
      if (typeIndex == 0) {
         // Play rules are requested by room id through submitRefund. The list is bound to a fresh
         // adapter at once and filled when showSort arrives.
         this.lotteryRequest.setId(this.roomId);
         this.lotteryPresenter.submitRefund(this.lotteryRequest);
         this.typeIndicator1.setVisibility(View.VISIBLE);
         this.typeIndicator2.setVisibility(View.GONE);
         this.typeIndicator3.setVisibility(View.GONE);
         LotteryItemBinder adapter = this.playRulesAdapter = new LotteryItemBinder(R.layout.item_room_lottery_playrules, 11, host, this.playRuleList);
         this.lotteryTypeRecyclerView.setAdapter(adapter);
      } else if (typeIndex == 1) {
         this.typeIndicator1.setVisibility(View.GONE);
         this.typeIndicator2.setVisibility(View.VISIBLE);
         this.typeIndicator3.setVisibility(View.GONE);
         // A new adapter wraps the existing history list, so rows already loaded stay visible
         // until the page-1 reply clears them.
         this.lotteryTypeAdapter = new LotteryResultAdapter(host, this.lotteryOpenList);
         Log.d("lottery-bug", "lotteryOpens:" + this.lotteryOpenList.size());
         Iterator iterator = this.lotteryOpenList.iterator();

         while (iterator.hasNext()) {
            Log.d("lottery-bug", "issue:" + ((IssueAnalysis) iterator.next()).getIssue());
         }

         this.lotteryTypeRecyclerView.setAdapter(this.lotteryTypeAdapter);
         this.requestOpenList();
      } else {
         this.typeIndicator1.setVisibility(View.GONE);
         this.typeIndicator2.setVisibility(View.GONE);
         this.typeIndicator3.setVisibility(View.VISIBLE);
         // The record list is emptied before its adapter is bound, so no stale rows show while the
         // first page loads.
         this.betRecordList.clear();
         LotteryItemBinder adapter = this.betRecordAdapter = new LotteryItemBinder(R.layout.item_room_lottery_bet_record, 10, host, this.betRecordList);
         this.lotteryTypeRecyclerView.setAdapter(adapter);
         this.betRecordAdapter.listener = new BetItemClickListener(this, 0);
         this.requestBetRecords();
      }

      // The header, footer and both listeners are installed again on every tab switch, and refresh
      // and load-more each get their own ReloadCallback.
      this.refreshLayout.setRefreshHeader(new ClassicsHeader(host, null));
      this.refreshLayout.setRefreshFooter(new ClassicsFooter(host, null));
      SmartRefreshLayout layout = this.refreshLayout;
      layout.setOnRefreshListener(new ReloadCallback(this));
      layout.setOnLoadMoreListener(new ReloadCallback(this));
   }

   /**
    * Walks every method of the room, not just the first three, and returns the name of the one
    * whose id matches, or an empty string.
    */
   public final String getMethodName(int methodId) {
      if (this.lotteryRoomData == null) {
         return "";
      }
      new ArrayList<>();
      for (LotteryMethod method : this.lotteryRoomData.getData().getMethods()) {
         if (methodId == method.getId()) {
            return method.getName();
         }
      }

      return "";
   }

   /**
    * Builds the seven multiplier choices 1, 2, 5, 10, 20, 50 and 100, the first one flagged and
    * all of type 1, and shows them in timesRecycler through accountAdapter. The list is cleared
    * first, so repeated calls do not duplicate entries.
    */
   public final void initAccountList() {
      this.accountList.clear();

      for (int i = 0; i < 7; ++i) {
         ChipAccount account = new ChipAccount();
         if (i == 0) {
            account.setAccount("1");
            account.setFlag(true);
         } else if (i == 1) {
            account.setAccount("2");
         } else if (i == 2) {
            account.setAccount("5");
         } else if (i == 3) {
            account.setAccount("10");
         } else if (i == 4) {
            account.setAccount("20");
         } else if (i == 5) {
            account.setAccount("50");
         } else if (i == 6) {
            account.setAccount("100");
         }

         account.setType(1);
         this.accountList.add(account);
      }

      LotteryItemBinder adapter = this.accountAdapter = new LotteryItemBinder(R.layout.item_lottery_betting_account, 4, this.activity, this.accountList);
      this.timesRecycler.setAdapter(adapter);
      this.accountAdapter.listener = new BetItemClickListener(this, 3);
   }

   /**
    * Rebuilds the odds grid from the method at index. The chosen items are dropped, every option's
    * flag is cleared, and a new adapter and grid layout replace the old ones.
    */
   public final void initOddsList(LotteryMethodResponse data, int index) {
      this.bettingList.clear();
      this.oddsList.clear();
      Log.e("mars-dev", "lotterOdss get Data" + ((LotteryMethod) UiHelpers.getMethodAt(data, index)).getGames().size());
      this.oddsList.addAll(((LotteryMethod) data.getData().getMethods().get(index)).getGames());
      for (MethodOption option : (ArrayList<MethodOption>) this.oddsList) {
         option.setFlag(false);
      }

      // The column count depends on kind and falls back to one row of all options when the
      // computed count is small. Kind 2: 12 options give 6 columns, while 10 give 5, below 6, so
      // 10 columns. Kind 4 and other kinds use half plus one, so 12 give 7. Kinds 3 and 0 use half
      // with a floor of 5, so 8 options give 4 and then 8 columns.
      int spanCount;
      if (data.getData().getBase().getKind() == 2) {
         spanCount = this.oddsList.size() / 2;
         if (spanCount < 6) {
            spanCount = this.oddsList.size();
         }
      } else if (data.getData().getBase().getKind() == 4) {
         spanCount = this.oddsList.size() / 2 + 1;
         if (spanCount < 6) {
            spanCount = this.oddsList.size();
         }
      } else if (data.getData().getBase().getKind() == 3) {
         spanCount = this.oddsList.size() / 2;
         if (spanCount < 5) {
            spanCount = this.oddsList.size();
         }
      } else if (data.getData().getBase().getKind() == 0) {
         spanCount = this.oddsList.size() / 2;
         if (spanCount < 5) {
            spanCount = this.oddsList.size();
         }
      } else {
         spanCount = this.oddsList.size() / 2 + 1;
         if (spanCount < 6) {
            spanCount = this.oddsList.size();
         }
      }

      this.oddsAdapter = new LotteryItemBinder(R.layout.dialog_room_lottery_odds_saiche, 6, this.activity, this.oddsList);
      this.oddsRecycler.setLayoutManager(new GridLayoutManager(this.activity, spanCount));
      this.oddsRecycler.setAdapter(this.oddsAdapter);
      this.oddsAdapter.listener = new BetItemClickListener(this, 2);
   }

   /**
    * Builds six stake chips, 2, 5, 10, 50, 100 and 500, pairing each amount with the image pair at
    * the same position, so the two lists must keep the same length and order. The first chip is
    * flagged. The list lives only in the adapter and its click handler, not in a field.
    */
   public final void initChipList() {
      ArrayList chipAccounts = new ArrayList();
      List chips = Arrays.asList(new Pair[]{new Pair<>(R.mipmap.icon_chip_2, R.mipmap.icon_chip_unclick_2), new Pair<>(R.mipmap.icon_chip_5, R.mipmap.icon_chip_unclick_5), new Pair<>(R.mipmap.icon_chip_10, R.mipmap.icon_chip_unclick_10), new Pair<>(R.mipmap.icon_chip_50, R.mipmap.icon_chip_unclick_50), new Pair<>(R.mipmap.icon_chip_100, R.mipmap.icon_chip_unclick_100), new Pair<>(R.mipmap.icon_chip_500, R.mipmap.icon_chip_unclick_500)});
      List amounts = Arrays.asList(new String[]{"2", "5", "10", "50", "100", "500"});

      for (int i = 0; i < amounts.size(); ++i) {
         ChipAccount account = new ChipAccount();
         account.setAccount((String) amounts.get(i));
         account.setChip((Pair) chips.get(i));
         if (i == 0) {
            account.setFlag(true);
         }

         chipAccounts.add(account);
      }

      BaseRecyclerAdapter adapter = new LotteryAdapter(chipAccounts, 20);
      this.accountRecycler.setAdapter(adapter);
      adapter.onItemClickListener = new ItemClickHandler(this, chipAccounts, adapter, 0);
   }

   /**
    * Same request shape as requestBetRecords, one page of 20 for this room at pageIndex, but sent
    * through submitWithdraw for the draw history tab.
    */
   public final void requestOpenList() {
      this.lotteryRequest.setLotteryId(this.roomId);
      this.lotteryRequest.setPageNum(this.pageIndex);
      this.lotteryRequest.setPageSize(20);
      this.lotteryPresenter.submitWithdraw(this.lotteryRequest);
   }

   /**
    * Enables both bet buttons with the orange style only when the amount field has text and at
    * least one option is chosen; otherwise both are disabled and greyed.
    */
   public final void updateBetButtonState() {
      RoomMainActivity host = this.activity;
      if (this.accountEditText.getText().toString().length() != 0 && this.bettingList.size() != 0) {
         this.bettingButton.setEnabled(true);
         this.bettingConfirmButton.setEnabled(true);
         this.bettingButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
         this.bettingConfirmButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
      } else {
         this.bettingButton.setEnabled(false);
         this.bettingConfirmButton.setEnabled(false);
         this.bettingButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
         this.bettingConfirmButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
      }
   }

   /**
    * Unlike updateBetButtonState, this sets the enabled flag of the confirm button only;
    * bettingButton changes just its background.
    */
   public final void setBetButtonEnabled(boolean enabled) {
      RoomMainActivity host = this.activity;
      if (enabled) {
         this.bettingButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
         this.bettingConfirmButton.setEnabled(true);
         this.bettingConfirmButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
      } else {
         this.bettingButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
         this.bettingConfirmButton.setEnabled(false);
         this.bettingConfirmButton.setBackground(host.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
      }
   }

   @Override
   public final void showHotWords(RoomPageResponse roomPageResponse) {
      Log.d("lottery-bug", "httpBetRecordCallback:" + roomPageResponse.getData().getData().size());
      if (this.refreshLayout != null) {
         this.refreshLayout.finishRefresh();
         this.refreshLayout.finishLoadMore();
      }

      if (roomPageResponse.getCode() == 0) {
         // Page 1 replaces the records and later pages append. When the server reports more data,
         // pageIndex moves on and load-more stays on; otherwise load-more is switched off.
         if (this.pageIndex == 1) {
            this.betRecordList.clear();
         }

         this.betRecordList.addAll(roomPageResponse.getData().getData());
         this.betRecordAdapter.notifyDataSetChanged();
         if (roomPageResponse.getData().isHas_next()) {
            ++this.pageIndex;
            this.refreshLayout.setEnableLoadMore(true);
         } else {
            this.refreshLayout.setEnableLoadMore(false);
         }
      }
   }

   /**
    * Replaces the draw countdown and also cancels refreshTimer, leaving its reference in place.
    * The seconds are converted to milliseconds with int arithmetic.
    */
   public final void startOpenCountDown(int seconds) {
      CountDownTimer timer = this.openCountDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      Timer timer1 = this.refreshTimer;
      if (timer1 != null) {
         timer1.cancel();
      }

      (this.openCountDownTimer = new BetCountdownTimer(this, seconds * 1000, 0)).start();
   }

   @Override
   public final void showSuggestion(LotteryIssueResponse lotteryIssueResponse) {
      // Applies a new issue: its number and countdown restart both timers. Once the room data is
      // known, its latest codes, split on spaces, refresh the draw row.
      if (lotteryIssueResponse.getCode() == 0) {
         this.currentIssue = lotteryIssueResponse.getData().getIssue();
         this.issueText.setText("距离" + this.currentIssue + "期");
         this.countdownSeconds = lotteryIssueResponse.getData().getCountdown();
         // For this agent id both timers run to the boundary given by
         // Utils.secondsUntilNextBoundary instead of the server countdown. For example, an fdown
         // of 115 passes (115 + 5) / 60 = 2.
         if (MyApplication.agentId.equals("7703")) {
            int seconds = Utils.secondsUntilNextBoundary((this.fdown + 5) / 60);
            this.startOpenCountDown(seconds);
            this.startBetCountDown(seconds);
         } else {
            this.startOpenCountDown(this.countdownSeconds);
            this.startBetCountDown(this.countdownSeconds);
         }

         String[] openCodes = lotteryIssueResponse.getData().getCodeJust().split(" ");
         LotteryMethodResponse roomData = this.lotteryRoomData;
         if (roomData != null) {
            this.updateOpenResult(roomData.getData().getBase().getKind(), openCodes);
         }

         LogUtils.d("倒计时", "倒计时开始了===" + this.countdownSeconds);
      }
   }

   /**
    * Delivered on the main thread while the dialog is registered. Only messages of type 101 are
    * handled; the draw and countdown parts require this room's id, and the balance part requires
    * the current user's id.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void eventBusAction(MessageResponse event) throws Exception {
      System.gc();
      // Nothing is updated once the host activity is finishing.
      if (this.activity.isFinishing()) {
         return;
      }
      RoomHolder.current.getGroup_id();
      event.msg.getConversationtPeer();
      if (event.msg.getType() == 101) {
         ActivityMessage message = (ActivityMessage) event.msg;
         int act = message.getAct();
         int currentRoomId = this.roomId;
         if (act == 4 && currentRoomId == message.getData().getId()) {
            BetRecord record = message.getData();
            LogUtils.d("开奖号码===", record.getLotteryIssue() + "--" + record.getCode());
            // The record id modulo 5 picks the layout kind: remainder 4 uses the "+" layout, 2 a
            // plain copy, and any other remainder is passed on as the kind itself. For example, id
            // 14 gives kind 4 and id 13 gives kind 3.
            if (record.getId() % 5 == 4) {
               this.openCodeList.clear();
               String[] codes = record.getCode().split(" ");

               for (int i = 0; i < codes.length + 1; ++i) {
                  this.openCodeList.add(i == 6 ? "+" : (i == 7 ? codes[i - 1] : codes[i]));
               }

               this.updateOpenResult(4, codes);
            } else if (record.getId() % 5 == 2) {
               this.openCodeList.clear();
               String[] codes = record.getCode().split(" ");

               for (int i = 0; i < codes.length; ++i) {
                  this.openCodeList.add(codes[i]);
               }

               this.updateOpenResult(2, codes);
            } else {
               this.openCodeList.clear();
               String[] codes = record.getCode().split(" ");

               for (int i = 0; i < codes.length; ++i) {
                  this.openCodeList.add(codes[i]);
               }

               this.updateOpenResult(record.getId() % 5, codes);
            }
         }

         if (message.getAct() == 1 && message.getData().getId() == currentRoomId) {
            // For this agent id pushed countdowns are ignored. The return ends the handler, which
            // only skips the balance check below, and that check cannot match when act is 1.
            if (MyApplication.agentId.equals("7703")) {
               return;
            }
            this.startOpenCountDown(message.getData().getCutDown());
            this.startBetCountDown(message.getData().getCutDown());
            this.currentIssue = message.getData().getCurIssue();
            LogUtils.d("IM倒计时", "彩票内的倒计时===" + message.getData().getCutDown());
         }

         // 个人余额: the member's balance once the draw has settled the bets, as the baccarat
         // panel reads it.
         if (act == 2 && message.getData().getAt() == 3
               && UserManager.getInstance().getUserInfo().getId().equals(message.getData().getUserId())) {
            MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(message.getData().getDiamonds());
            UserManager.getInstance().saveUserInfo(userInfo);
            this.diamondsText.setText(Utils.formatDouble(userInfo.getTotal_account()) + "元");
            this.diamondsText2.setText(Utils.formatDouble(userInfo.getTotal_account()) + "元");
         }
      }
   }

   @Override
   public final void showSearchResult(LotteryMethodResponse response) {
      StringBuilder builder = new StringBuilder("LotteryRoomModel:");
      Log.e("mars-dev", builder.append(response == null).toString());
      if (response.getCode() == 0) {
         Log.e("mars-dev", "LotteryRoomModel code 0");
         // Stored before the lookups below, since getGameOdds, getGameInfo and getMethodName
         // return empty strings while it is null.
         this.lotteryRoomData = response;
         this.currentIssue = response.getData().getIssuevo().getIssue();
         this.countdownSeconds = response.getData().getIssuevo().getCountdown();
         this.lotteryNameView.setText(response.getData().getBase().getName());
         this.fdown = response.getData().getBase().getFdown();
         BetInfo info = this.betInfo;
         if (info != null) {
            // A bet_select holding "_" lists several options, one BettingItem each, so "3_7" gives
            // two items with the same method, odds and price but their own info. Odds are looked
            // up by method id, so every item of the bet gets the first matching option's odds.
            if (info.getBet_select().contains("_")) {
               String[] selections = info.getBet_select().split("_");

               for (int i = 0; i < selections.length; ++i) {
                  String selection = selections[i];
                  BettingItem item = new BettingItem();
                  String odds = this.getGameOdds(info.getMethod_id());
                  String gameInfo = this.getGameInfo(selection);
                  String methodName = this.getMethodName(info.getMethod_id());
                  item.setBettingId(selection);
                  item.setBettingTypeName(methodName);
                  item.setBettingName(gameInfo);
                  item.setBettingAccount(info.getPrice());
                  item.setBettingOdd(odds);
                  this.bettingList.add(item);
               }
            } else {
               BettingItem item = new BettingItem();
               String odds = this.getGameOdds(info.getMethod_id());
               String gameInfo = this.getGameInfo(info.getBet_select());
               String methodName = this.getMethodName(info.getMethod_id());
               item.setBettingId(info.getBet_select());
               item.setBettingTypeName(methodName);
               item.setBettingName(gameInfo);
               item.setBettingAccount(info.getPrice());
               item.setBettingOdd(odds);
               this.bettingList.add(item);
            }

            // This path fills the confirm page, starts only the bet countdown and returns, so the
            // tab names, the draw row and the odds grid below are left unset.
            this.issueText.setText("距离" + this.currentIssue + "期");
            this.betAmount = info.getPrice();
            this.initBettingList();
            this.updateBetSummary();
            this.bettingConfirmAdapter.notifyDataSetChanged();
            if (MyApplication.agentId.equals("7703")) {
               this.startBetCountDown(Utils.secondsUntilNextBoundary((this.fdown + 5) / 60));
            } else {
               this.startBetCountDown(this.countdownSeconds);
            }
            return;
         }

         if (MyApplication.agentId.equals("7703")) {
            int seconds = Utils.secondsUntilNextBoundary((this.fdown + 5) / 60);
            this.startOpenCountDown(seconds);
            this.startBetCountDown(seconds);
         } else {
            this.startOpenCountDown(this.countdownSeconds);
            this.startBetCountDown(this.countdownSeconds);
         }

         // Expects at least three methods; the first one's name becomes the selected method name.
         this.lotteryName1Text.setText(((LotteryMethod) UiHelpers.getMethodAt(response, 0)).getName());
         this.lotteryName2Text.setText(((LotteryMethod) UiHelpers.getMethodAt(response, 1)).getName());
         this.lotteryName3Text.setText(((LotteryMethod) UiHelpers.getMethodAt(response, 2)).getName());
         this.selectedMethodName = ((LotteryMethod) response.getData().getMethods().get(0)).getName();
         String[] openCodes = response.getData().getIssuevo().getCodeJust().split(" ");
         this.openResultList.clear();
         // The draw row gets an adapter chosen by kind. Each of these adapters wraps
         // openResultList, which updateOpenResult later refills in place.
         int kind = response.getData().getBase().getKind();
         RoomMainActivity host = this.activity;
         if (kind == 2) {
            for (String code : openCodes) {
               this.openResultList.add(code);
            }

            this.saiziAdapter = new LotteryItemBinder(R.layout.item_open_lottery_saizi, 8, host, this.openResultList);
            this.openResultRecycler.setAdapter(this.saiziAdapter);
         } else if (response.getData().getBase().getKind() == 4) {
            for (int i = 0; i < openCodes.length + 1; ++i) {
               this.openResultList.add(i == 6 ? "+" : (i == 7 ? openCodes[i - 1] : openCodes[i]));
            }

            this.diceAdapter = new LiuHeCaiNumberAdapter(host, this.openResultList);
            this.openResultRecycler.setAdapter(this.diceAdapter);
         } else if (response.getData().getBase().getKind() == 3) {
            for (String code : openCodes) {
               this.openResultList.add(code);
            }

            this.saicheAdapter = new LotteryItemBinder(R.layout.item_open_lottery_saiche, 7, host, this.openResultList);
            this.openResultRecycler.setAdapter(this.saicheAdapter);
         } else {
            for (String code : openCodes) {
               this.openResultList.add(code);
            }

            this.commonOpenAdapter = new LotteryItemBinder(R.layout.item_open_lottery_common, 9, host, this.openResultList);
            this.openResultRecycler.setAdapter(this.commonOpenAdapter);
         }

         Log.e("推荐开始2", this.openCodeList.toString());
         // Opens on the first method tab with a fresh odds grid.
         this.initOddsList(response, 0);
      } else {
         Log.e("mars-dev", "LotteryRoomModel code not 0");
      }
   }

   public LotteryRoomDialog(RoomMainActivity activity, int roomId, String imageUrl, BetInfo betInfo) {
      super((Context) activity);
      this.fdown = 0;
      this.oddsList = new ArrayList();
      this.accountList = new ArrayList();
      this.bettingList = new ArrayList();
      this.playRuleList = new ArrayList();
      this.lotteryOpenList = new ArrayList();
      this.betRecordList = new ArrayList();
      this.selectedMethodName = "";
      this.betAmount = 0.0D;
      this.betMultiple = 1;
      this.totalAmount = 0.0D;
      this.selectedTabIndex = 0;
      this.extraText = "";
      this.openResultList = new ArrayList();
      this.countdownSeconds = 0;
      this.lotteryTypeIndex = 0;
      this.pageIndex = 1;
      new GradientDrawable();
      this.betInfo = null;
      this.betEnabled = true;
      this.requestCallback = new Throttler();
      this.lock = new Object();
      this.requestCount = 0;
      this.openCodeList = new ArrayList();
      this.currentIssue = "";
      // The sheet callback is built here but attached to the bottom sheet behaviour only after the
      // layout is inflated.
      DialogSheetCallback sheetCallback = new DialogSheetCallback(this, 2);
      new MessageHandler(4, this);
      this.roomId = roomId;
      this.activity = activity;
      this.betInfo = betInfo;
      this.initWindow();
      // 1024 is Android's full-screen window flag, passed as both the flags and the mask.
      this.getWindow().setFlags(1024, 1024);
      // The layout must be set before any findViewById below, which would otherwise find nothing;
      // the sheet container's background is then made transparent.
      this.setContentView(R.layout.dialog_room_lottery);
      this.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
      this.lotteryRequest = new BetOrderRequest();
      this.lotteryNameView = this.findViewById(R.id.tv_lotteryName);
      this.lotteryImage = this.findViewById(R.id.iv_lottery);
      this.openTimeText = this.findViewById(R.id.tv_lotty_time);
      this.openTimeText2 = this.findViewById(R.id.tv_lotty_time2);
      this.bettingButton = this.findViewById(R.id.tv_betting);
      this.analyseText = this.findViewById(R.id.tv_analyse);
      this.lotteryDialogLayout = this.findViewById(R.id.ll_lotteryDialog);
      this.lotteryDialogLayout.setOnClickListener(new ButtonClickListener(this, 0));
      // The dialog root's parent is the bottom sheet container, whose behaviour receives the sheet
      // callback.
      FrameLayout sheetParent = (FrameLayout) this.lotteryDialogLayout.getParent();
      if (this.bottomSheetBehavior == null) {
         this.bottomSheetBehavior = BottomSheetBehavior.from(sheetParent);
      }

      this.bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
      this.confirmStatusText = this.findViewById(R.id.tv_lottery_comfirm_statue);
      this.stepOneView = this.findViewById(R.id.dialog_room_lottery_one);
      this.stepTwoView = this.findViewById(R.id.dialog_room_lottery_two);
      this.stepThreeView = this.findViewById(R.id.dialog_room_lottery_three);
      this.stepFourView = this.findViewById(R.id.dialog_room_lottery_four);
      this.openResultRecycler = this.findViewById(R.id.lotteryOpenRecyclerView);
      this.oddsRecycler = this.findViewById(R.id.lotteryOddsRecyclerView);
      this.accountRecycler = this.findViewById(R.id.lotteryAccountRecyclerView);
      this.bettingConfirmRecycler = this.findViewById(R.id.lotteryBettingComfirmRecyclerView);
      this.timesRecycler = this.findViewById(R.id.lotteryTimesRecyclerView);
      this.bettingConfirmButton = this.findViewById(R.id.tv_betting_comfirm);
      LinearLayout lotteryLayout = this.findViewById(R.id.ll_lottery);
      this.lotteryName1Text = this.findViewById(R.id.tv_lotteryName1);
      this.lotteryName2Text = this.findViewById(R.id.tv_lotteryName2);
      this.lotteryName3Text = this.findViewById(R.id.tv_lotteryName3);
      this.lotteryType1Layout = this.findViewById(R.id.ll_lotteryType1);
      this.lotteryType2Layout = this.findViewById(R.id.ll_lotteryType2);
      this.lotteryType3Layout = this.findViewById(R.id.ll_lotteryType3);
      this.typeIndicator1 = this.findViewById(R.id.vv_lotteryType1View);
      this.typeIndicator2 = this.findViewById(R.id.vv_lotteryType2View);
      this.typeIndicator3 = this.findViewById(R.id.vv_lotteryType3View);
      this.diamondsText = this.findViewById(R.id.tv_diamonds);
      this.diamondsText2 = this.findViewById(R.id.tv_diamonds_two);
      this.cancelBettingButton = this.findViewById(R.id.tv_betting_cancle);
      this.accountEditText = this.findViewById(R.id.et_betting_account);
      this.issueText = this.findViewById(R.id.tv_issue);
      this.lotteryTypeRecyclerView = this.findViewById(R.id.lotteryTypeRecyclerView);
      this.playRulesText = this.findViewById(R.id.tv_lottery_type_play_rules);
      this.openLotteryText = this.findViewById(R.id.tv_lottery_type_open_lottery);
      this.betRecordText = this.findViewById(R.id.tv_lottery_type_bet_record);
      this.refreshLayout = this.findViewById(R.id.refreshLayout);
      this.returnImage = this.findViewById(R.id.iv_return);
      this.returnImage2 = this.findViewById(R.id.iv_return2);
      this.lotteryNameLabel = this.findViewById(R.id.lottery_name);
      this.qihaoText = this.findViewById(R.id.qihao);
      this.touzhuText = this.findViewById(R.id.touzhu);
      this.totalText = this.findViewById(R.id.total);
      this.contentText = this.findViewById(R.id.tv_content);
      this.bettingTimeText = this.findViewById(R.id.xiazhu_time);
      this.lotteryRecycler = this.findViewById(R.id.lottery_recycler);
      this.resultText = this.findViewById(R.id.result);
      this.depositLayout1 = this.findViewById(R.id.ll_deposit1);
      this.depositLayout2 = this.findViewById(R.id.ll_deposit2);
      this.depositLayout1.setOnClickListener(new ButtonClickListener(this, 8));
      this.depositLayout2.setOnClickListener(new ButtonClickListener(this, 9));
      this.accountEditText.addTextChangedListener(new TextWatcherAdapter(new BetItemClickListener(this, 1), 0));
      XLinearLayoutManager openLayoutManager = new XLinearLayoutManager();
      openLayoutManager.setOrientation(0);
      this.openResultRecycler.addItemDecoration(new ItemOffsetDecoration(5));
      this.openResultRecycler.setLayoutManager(openLayoutManager);
      XLinearLayoutManager accountLayoutManager = new XLinearLayoutManager();
      accountLayoutManager.setOrientation(0);
      this.accountRecycler.addItemDecoration(new ItemOffsetDecoration(15));
      this.accountRecycler.setLayoutManager(accountLayoutManager);
      XLinearLayoutManager confirmLayoutManager = new XLinearLayoutManager();
      confirmLayoutManager.setOrientation(1);
      this.bettingConfirmRecycler.addItemDecoration(new ItemOffsetDecoration(5));
      this.bettingConfirmRecycler.setLayoutManager(confirmLayoutManager);
      XLinearLayoutManager timesLayoutManager = new XLinearLayoutManager();
      timesLayoutManager.setOrientation(0);
      this.timesRecycler.addItemDecoration(new ItemOffsetDecoration(8));
      this.timesRecycler.setLayoutManager(timesLayoutManager);
      XLinearLayoutManager typeLayoutManager = new XLinearLayoutManager();
      typeLayoutManager.setOrientation(1);
      this.lotteryTypeRecyclerView.addItemDecoration(new ItemOffsetDecoration(5));
      this.lotteryTypeRecyclerView.setLayoutManager(typeLayoutManager);
      // Both balance labels start from the stored user's total with the 元 suffix; showHistory and
      // eventBusAction refresh them later.
      this.diamondsText.setText(Utils.formatDouble(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
      this.diamondsText2.setText(Utils.formatDouble(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
      this.accountEditText.setFilters(new InputFilter[]{new DecimalInputFilter()});
      this.bettingButton.setOnClickListener(new ButtonClickListener(this, 10));
      this.cancelBettingButton.setOnClickListener(new ButtonClickListener(this, 11));
      this.bettingConfirmButton.setOnClickListener(new ButtonClickListener(this, 12));
      this.lotteryName1Text.setOnClickListener(new ButtonClickListener(this, 13));
      this.lotteryName2Text.setOnClickListener(new ButtonClickListener(this, 14));
      this.lotteryName3Text.setOnClickListener(new ButtonClickListener(this, 15));
      this.playRulesText.setOnClickListener(new ButtonClickListener(this, 16));
      this.openLotteryText.setOnClickListener(new ButtonClickListener(this, 1));
      this.betRecordText.setOnClickListener(new ButtonClickListener(this, 2));
      this.lotteryType1Layout.setOnClickListener(new ButtonClickListener(this, 3));
      this.lotteryType2Layout.setOnClickListener(new ButtonClickListener(this, 4));
      this.lotteryType3Layout.setOnClickListener(new ButtonClickListener(this, 5));
      this.returnImage.setOnClickListener(new ButtonClickListener(this, 6));
      this.returnImage2.setOnClickListener(new ButtonClickListener(this, 7));
      // The presenter is attached to this dialog before the first request is sent. submitCoupon
      // asks for the room data by id, and the rest of the setup waits for showSearchResult.
      this.lotteryPresenter = new RequestPresenter();
      this.lotteryPresenter.attachView(this);
      this.lotteryRequest.setId(roomId);
      this.lotteryPresenter.submitCoupon(this.lotteryRequest);
      // With a BetInfo the dialog opens straight on step two, with the multiplier choices and no
      // cancel button, matching the early-return path in showSearchResult. Otherwise it loads the
      // lottery image and the stake chips and leaves the step views as the layout defines them.
      if (betInfo != null) {
         this.betMultiple = 1;
         this.initAccountList();
         this.cancelBettingButton.setVisibility(View.GONE);
         this.stepOneView.setVisibility(View.GONE);
         this.stepTwoView.setVisibility(View.VISIBLE);
         this.stepThreeView.setVisibility(View.GONE);
         this.stepFourView.setVisibility(View.GONE);
      } else {
         ImageLoader.loadImage(activity, imageUrl, this.lotteryImage, 0, null);
         this.initChipList();
      }
   }
}
