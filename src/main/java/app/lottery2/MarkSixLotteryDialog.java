/*
 * Runs a betting dialog for one lottery inside the room screen. It shows the lottery's name, icon
 * and balance and offers two rows of preset amounts. It keeps the bets that the child
 * CommonLotteryItemsFragment adds to selectedBetItems and totals them with an expected payout.
 * Network work goes through the DataPresenter attached in onCreateView, and each request opens the
 * shared loading dialog first: queryDetail when the dialog opens, queryRecords for rules, and
 * queryList and queryPage for the two paged record tabs. Three tabs show one container and its
 * indicator at a time, and four panels are switched by selectLotteryPanel. onDismiss hands focus
 * back to the room activity.
 */
package app.lottery2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.liuhecai.CommonLotteryItemsFragment;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.crash.UiHelpers;
import app.core2.Utils;
import app.lottery.BettingAccountRequest;
import app.lottery.GameRulesRequest;
import app.lottery.LotteryPageQuery;
import app.model7.BetSummary;
import app.model7.ChipAccount;
import app.presenter2.DataPresenter;
import app.room.gift.ItemOffsetDecoration;
import app.room.listeners.LoginSuccessListener;
import app.ui.callback.DispatchListener;
import app.util.CommonUtils;
import adapter.ChipAdapter;
import adapter.rule.LotteryAdapter;
import adapter.rule.LotteryItemBinder;
import model.lottery.DataResponse;
import model.lottery.GameGroup;
import contract.DataView;
import app.refresh.RefreshListener;
import lotterydata.LotteryMethodModel;
import app.user.UserManager;
import app.core.LoadingDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import image.ImageLoader;
import app.base.PresenterCallback;
import sheet.BaseDialogFragment;

/**
 * Acts both as the presenter's view (DataView) and as a PresenterCallback, so results of the
 * requests started here come back to this same instance.
 */
public final class MarkSixLotteryDialog extends BaseDialogFragment implements DataView, PresenterCallback {

    public TextView analyseText;
    public ChipAdapter chipAdapter;
    public LinearLayout depositOneLayout;
    public LinearLayout depositTwoLayout;
    public LotteryAdapter lotteryItemAdapter;
    public RecyclerView lotteryRecyclerList;
    public LotteryAdapter issueRecordAdapter;
    public LotteryAdapter betRecordAdapter;

    public TextView issueNumberText;
    public ImageView closeButton;
    public ImageView closeButton2;
    public LinearLayout betRecordsTabMenu;
    public TextView contentText;
    public RecyclerView betRecordsList;
    public LinearLayout gameRulesContainer;
    public TextView betRecordTab;
    public LinearLayout issueRecordsTabMenu;
    public TextView bettingText;
    public TextView totalText;
    public EditText bettingAccountInput;

    public Context context;
    public RecyclerView bettingAccountList;
    public TextView betTimeText;
    /**
     * Seven preset entries (1 to 100) built by setupBettingAccounts; the list is cleared and
     * refilled on each call, never replaced.
     */
    public final ArrayList<ChipAccount> bettingAccountItems;

    public TextView cancelBettingText;

    public RecyclerView latestIssueList;
    public View lotteryPanelTwo;
    /**
     * A field of the dialog; showLotteryItems takes its own tabIndex parameter and does not write
     * this field.
     */
    public int tabIndex;
    public RecyclerView bettingConfirmList;
    public SmartRefreshLayout betRecordsRefresh;
    /**
     * Group name reported by the items page through setSelectedPlay. getPlayCount maps it to a
     * combination size, and it starts as "" so that lookup returns 0.
     */
    public String selectedPlay;

    public TextView bettingButton;

    public TextView lotteryNameText;
    public LinearLayout gameRulesTabMenu;
    public View gameRulesIndicator;
    public TextView lotteryNameLabel;
    public RecyclerView issueRecordsList;
    public View lotteryPanelOne;


    public TextView confirmBettingText;

    /**
     * The initializer runs before the constructor body, which then replaces the null with an empty
     * list.
     */
    public List chipItems = null;

    public SmartRefreshLayout issueRecordsRefresh;
    public LinearLayout betRecordsContainer;
    public TextView confirmStatusText;
    public LotteryItemBinder bettingAccountAdapter;
    public TextView resultText;
    public View betRecordsIndicator;

    /**
     * Assigned once in the static block below, so it is a static final set to 0.
     */
    public static final int DEFAULT_PANEL;
    public LoginSuccessListener roomActivityHolder;
    public CommonLotteryItemsFragment commonItemsFragment;
    public LinearLayout issueRecordsContainer;
    public String lotteryName;


    public TextView diamondsText;

    /**
     * Play tab view currently marked selected; showLotteryItems clears its selection before
     * marking the next one.
     */
    public ViewGroup selectedTabView;

    public String lotteryIconUrl;
    public int lotteryId;

    public View lotteryPanelFour;


    /**
     * Bets picked so far, as BetSummary entries. The items page edits the list in place through
     * getSelectedBetItems, and the bet-confirm adapter is built with it. refreshLotteryItems and
     * onDismiss empty it.
     */
    public final ArrayList selectedBetItems;
    public RecyclerView lotteryTimesList;

    public View issueRecordsIndicator;
    /**
     * Built lazily by showLoading and set back to null by hideLoading, so a null field means no
     * loading dialog exists.
     */
    public AlertDialog loadingDialog;

    public TextView diamondsTwoText;
    public View lotteryPanelThree;
    public ImageView lotteryIconView;
    public TextView lotteryTimeText;
    public TextView lotteryTime2Text;
    /**
     * Page numbers for the two paged lists, both starting at 1; each record request sends the
     * current value with a page size of 15.
     */
    public int ISSUE_RECORD_PAGE = 1;

    public int BET_RECORD_PAGE;
    /**
     * Created with code 21 in the constructor; onDismiss calls cancelTimer on it so nothing it
     * runs outlives the dialog.
     */
    public final DispatchListener pageCache;
    public LotteryAdapter gameRulesAdapter;
    public RecyclerView gameTabsList;
    public FrameLayout gameContainer;
    public TextView playRulesTab;
    public TextView issueRecordTab;

    public RecyclerView gameRulesList;
    public DataPresenter presenter;
    /**
     * The play chosen in the play list, set by showLotteryItems. It is distinct from selectedPlay,
     * and updateBettingSummary uses it to decide whether the play is a combination play.
     */
    public String selectedPlayName;

    static {
        DEFAULT_PANEL = 0;
    }

    /**
     * The framework recreates the dialog through this constructor (after a rotation or a process
     * restore); onCreateView takes the lottery back from the arguments and the room from the activity.
     */
    public MarkSixLotteryDialog() {
        // Passing a null context is what tells onCreateView to rebuild its state from the
        // arguments Bundle and the host activity.
        this(null, 0, null, null, null);
    }

    public MarkSixLotteryDialog(String lotteryName, int lotteryId, String iconUrl, Context context, LoginSuccessListener roomActivityHolder) {
        // Only the name, id and icon URL go into the arguments; the context and the room holder
        // cannot be stored there, so a recreated dialog must get them again from getActivity.
        Bundle args = new Bundle();
        args.putString("lotteryName", lotteryName);
        args.putInt("lotteryId", lotteryId);
        args.putString("iconUrl", iconUrl);
        setArguments(args);
        this.chipItems = new ArrayList();
        this.bettingAccountItems = new ArrayList();
        this.selectedBetItems = new ArrayList();
        // The no-argument path runs this body too, so the lists and pages are always initialized
        // even when the other values are null.
        this.pageCache = new DispatchListener(21);
        this.presenter = null;
        this.selectedPlay = "";
        this.BET_RECORD_PAGE = 1;
        this.lotteryName = lotteryName;
        this.lotteryId = lotteryId;
        this.lotteryIconUrl = iconUrl;
        this.context = context;
        this.roomActivityHolder = roomActivityHolder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_marksix_lottery, container);
        // A null context marks the recreated case. Only in this case is the instance also
        // registered as RoomMainActivity.bannerPopup; the casts assume the host is a
        // RoomMainActivity.
        if (context == null) {
            lotteryName = getArguments().getString("lotteryName");
            lotteryId = getArguments().getInt("lotteryId");
            lotteryIconUrl = getArguments().getString("iconUrl");
            context = getActivity();
            roomActivityHolder = new LoginSuccessListener((RoomMainActivity) getActivity(), 1);
            RoomMainActivity.bannerPopup = this;
        }
        // The presenter is built and attached before any request below, because showLoading and
        // queryDetail run at the end of this method.
        DataPresenter dataPresenter = new DataPresenter();
        presenter = dataPresenter;
        dataPresenter.attachView(this);

        lotteryNameText = (TextView) view.findViewById(R.id.tv_lotteryName);
        lotteryIconView = (ImageView) view.findViewById(R.id.iv_lottery);
        gameTabsList = (RecyclerView) view.findViewById(R.id.rvGameTabs);
        gameContainer = (FrameLayout) view.findViewById(R.id.gameContainer);
        lotteryPanelOne = view.findViewById(R.id.dialog_room_lottery_one);
        lotteryPanelTwo = view.findViewById(R.id.dialog_room_lottery_two);
        lotteryPanelThree = view.findViewById(R.id.dialog_room_lottery_three);
        lotteryPanelFour = view.findViewById(R.id.dialog_room_lottery_four);

        playRulesTab = (TextView) view.findViewById(R.id.tv_lottery_type_play_rules);
        issueRecordTab = (TextView) view.findViewById(R.id.tv_lottery_type_open_issue_record);
        betRecordTab = (TextView) view.findViewById(R.id.tv_lottery_type_bet_record);
        closeButton = (ImageView) view.findViewById(R.id.iv_return);
        diamondsText = (TextView) view.findViewById(R.id.tv_diamonds);
        latestIssueList = (RecyclerView) view.findViewById(R.id.rvLatestLotteryIssue);
        bettingAccountList = (RecyclerView) view.findViewById(R.id.lotteryAccountRecyclerView);
        bettingAccountInput = (EditText) view.findViewById(R.id.et_betting_account);
        bettingButton = (TextView) view.findViewById(R.id.tv_betting);
        cancelBettingText = (TextView) view.findViewById(R.id.tv_betting_cancle);
        lotteryTimeText = (TextView) view.findViewById(R.id.tv_lotty_time);
        depositOneLayout = (LinearLayout) view.findViewById(R.id.ll_deposit1);
        bettingConfirmList = (RecyclerView) view.findViewById(R.id.lotteryBettingComfirmRecyclerView);
        confirmBettingText = (TextView) view.findViewById(R.id.tv_betting_comfirm);
        diamondsTwoText = (TextView) view.findViewById(R.id.tv_diamonds_two);
        lotteryTime2Text = (TextView) view.findViewById(R.id.tv_lotty_time2);
        lotteryTimesList = (RecyclerView) view.findViewById(R.id.lotteryTimesRecyclerView);
        depositTwoLayout = (LinearLayout) view.findViewById(R.id.ll_deposit2);
        confirmStatusText = (TextView) view.findViewById(R.id.tv_lottery_comfirm_statue);

        gameRulesContainer = (LinearLayout) view.findViewById(R.id.containerGameRules);
        issueRecordsContainer = (LinearLayout) view.findViewById(R.id.containerIssueRecords);
        betRecordsContainer = (LinearLayout) view.findViewById(R.id.containerBetRecords);
        gameRulesTabMenu = (LinearLayout) view.findViewById(R.id.tabMenuGameRules);
        issueRecordsTabMenu = (LinearLayout) view.findViewById(R.id.tabMenuIssueRecords);
        betRecordsTabMenu = (LinearLayout) view.findViewById(R.id.tabMenuBetRecords);
        gameRulesIndicator = view.findViewById(R.id.indicatorRecords1);
        issueRecordsIndicator = view.findViewById(R.id.indicatorRecords2);
        betRecordsIndicator = view.findViewById(R.id.indicatorRecords3);
        gameRulesList = (RecyclerView) view.findViewById(R.id.rvGameRules);
        issueRecordsList = (RecyclerView) view.findViewById(R.id.rvIssueRecords);
        betRecordsList = (RecyclerView) view.findViewById(R.id.rvBetRecords);

        issueRecordsRefresh = (SmartRefreshLayout) view.findViewById(R.id.issueRecordsSmartRefresh);
        betRecordsRefresh = (SmartRefreshLayout) view.findViewById(R.id.betRecordsSmartRefresh);

        closeButton2 = (ImageView) view.findViewById(R.id.iv_return2);
        lotteryNameLabel = (TextView) view.findViewById(R.id.lottery_name);
        issueNumberText = (TextView) view.findViewById(R.id.qihao);
        resultText = (TextView) view.findViewById(R.id.result);
        betTimeText = (TextView) view.findViewById(R.id.xiazhu_time);
        bettingText = (TextView) view.findViewById(R.id.touzhu);
        totalText = (TextView) view.findViewById(R.id.total);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        lotteryRecyclerList = (RecyclerView) view.findViewById(R.id.lottery_recycler);
        analyseText = (TextView) view.findViewById(R.id.tv_analyse);

        // Layout Setup
        LinearLayoutManager manager1 = new XLinearLayoutManager();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so these three strips scroll sideways;
        // bettingConfirmList below uses 1, vertical.
        manager1.setOrientation(0);
        latestIssueList.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new XLinearLayoutManager();
        manager2.setOrientation(0);
        // The decoration is added each time onCreateView runs, on whatever RecyclerView the new
        // layout supplies.
        bettingAccountList.addItemDecoration(new ItemOffsetDecoration(15));
        bettingAccountList.setLayoutManager(manager2);

        LinearLayoutManager manager3 = new XLinearLayoutManager();
        manager3.setOrientation(0);
        lotteryTimesList.addItemDecoration(new ItemOffsetDecoration(8));
        lotteryTimesList.setLayoutManager(manager3);

        Object[] args = new Object[1];
        // The balance string is formatted once here. Both balance labels show the same text, and
        // nothing in this method refreshes it later.
        String balance = Utils.formatDouble(UserManager.getInstance().getUserInfo().getTotal_account());
        args[0] = balance;
        String balanceStr = String.format("%s元", args);
        diamondsText.setText(balanceStr);
        diamondsTwoText.setText(balanceStr);

        lotteryNameText.setText(lotteryName);
        ImageLoader.load(context, lotteryIconUrl, lotteryIconView, 0, null);

        // Refresh and load-more on the issue list each get their own listener instance that holds
        // this dialog, while the bet-record list uses RefreshListener with codes 7 and 8.
        issueRecordsRefresh.setOnRefreshListener(new BetRecordAdapter(this));
        issueRecordsRefresh.setOnLoadMoreListener(new BetRecordAdapter(this));

        betRecordsRefresh.setOnRefreshListener(new RefreshListener(7));
        betRecordsRefresh.setOnLoadMoreListener(new RefreshListener(8));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(1);
        bettingConfirmList.setLayoutManager(linearLayoutManager);

        // The confirm list shows the picked bets with adapter mode 3, and its item-change listener
        // holds this dialog so edits in the list can reach it.
        ChipAdapter chipAdapter = new ChipAdapter(selectedBetItems, 3);
        this.chipAdapter = chipAdapter;
        chipAdapter.itemChangeListener = new BetRecordAdapter(this);
        bettingConfirmList.setAdapter(chipAdapter);

        // The names cross over: setupBettingAccounts fills lotteryTimesList, while setupChipList
        // fills bettingAccountList.
        setupBettingAccounts();
        setupChipList();

        // Each clickable view gets its own BetButtonListener code from 0 to 12; the code alone
        // selects the action, so codes must stay unique when views are added.
        bettingButton.setOnClickListener(new BetButtonListener(this, 0));
        cancelBettingText.setOnClickListener(new BetButtonListener(this, 4));
        confirmBettingText.setOnClickListener(new BetButtonListener(this, 5));
        depositOneLayout.setOnClickListener(new BetButtonListener(this, 6));
        depositTwoLayout.setOnClickListener(new BetButtonListener(this, 7));
        playRulesTab.setOnClickListener(new BetButtonListener(this, 8));
        issueRecordTab.setOnClickListener(new BetButtonListener(this, 9));
        betRecordTab.setOnClickListener(new BetButtonListener(this, 10));
        gameRulesTabMenu.setOnClickListener(new BetButtonListener(this, 11));
        issueRecordsTabMenu.setOnClickListener(new BetButtonListener(this, 12));
        betRecordsTabMenu.setOnClickListener(new BetButtonListener(this, 1));
        closeButton.setOnClickListener(new BetButtonListener(this, 2));
        closeButton2.setOnClickListener(new BetButtonListener(this, 3));

        // The loading dialog opened here stays up until hideLoading runs; the detail request is
        // keyed only by lotteryId.
        showLoading();
        BettingAccountRequest req = new BettingAccountRequest();
        req.setId(this.lotteryId);
        this.presenter.queryDetail(req);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // holder.getClass() throws a NullPointerException right away if the room holder was never
        // set.
        LoginSuccessListener holder = this.roomActivityHolder;
        holder.getClass();
        // bannerPopup is read here before it is cleared further down. It is non-null only while a
        // registered popup exists, and only then is the keyboard hidden.
        Fragment fragment = RoomMainActivity.bannerPopup;
        RoomMainActivity activity = holder.activity;

        if (fragment != null) {
            activity.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) fragment.getContext().getSystemService("input_method");
            View focusView = null;
            if (fragment.requireActivity().getWindow() != null) {
                focusView = fragment.requireActivity().getWindow().getCurrentFocus();
            }
            if (focusView != null && inputMethodManager != null) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user opened
                // explicitly is left alone.
                inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 2);
            }
        }

        View messageView = activity.messageListView;
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
        }
        // The remaining steps run on every dismiss: clear the static reference, ask the room for
        // its viewer list, drop the picked bets and stop the timer in pageCache.
        RoomMainActivity.bannerPopup = null;
        activity.requestViewerList();
        selectedBetItems.clear();
        pageCache.cancelTimer();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = dialog.getWindow();
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar while the
        // dialog is shown.
        window.setFlags(1024, 1024);
        // The bottom-sheet frame is made transparent so the dialog layout's own background shows;
        // this needs the base dialog to be a bottom sheet with that view id.
        window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public final void showLoading() {
        // The loading layout is inflated on every call, but it is only used the first time, when
        // the dialog is built.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        View v = inflater.inflate(R.layout.dialog_loading, null);

        if (this.loadingDialog == null) {
            LoadingDialogBuilder builder = new LoadingDialogBuilder(getActivity(), R.style.transparentDialog);
            builder.setView(v);
            this.loadingDialog = builder.create();
            this.loadingDialog.setCanceledOnTouchOutside(false);
            // Touching outside does not close it, but the back key does (cancelable true).
            this.loadingDialog.setCancelable(true);
        }

        // The show step is skipped when the dialog is already showing, so requests that overlap
        // share one dialog.
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
            Window window = this.loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                this.loadingDialog.getWindow().setDimAmount(0.8f);
                // Gravity 17 is Gravity.CENTER; the window is 200 by 200 pixels with the
                // background dimmed to 0.8.
                attr.gravity = 17;
                attr.width = 200;
                attr.height = 200;
                this.loadingDialog.getWindow().setAttributes(attr);
            }
        }
    }

    public final void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            // Dropping the reference makes the next showLoading build a new dialog instead of
            // reusing the dismissed one.
            this.loadingDialog = null;
        }
    }

    public final void setupChipList() {
        // Index i pairs chipValues.get(i) with chipImages.get(i), as a selected and an unselected
        // image, so both lists must keep the same order and length.
        List<Pair<Integer, Integer>> chipImages = Arrays.asList(
                new Pair<Integer, Integer>(R.mipmap.icon_chip_2, R.mipmap.icon_chip_unclick_2),
                new Pair<Integer, Integer>(R.mipmap.icon_chip_5, R.mipmap.icon_chip_unclick_5),
                new Pair<Integer, Integer>(R.mipmap.icon_chip_10, R.mipmap.icon_chip_unclick_10),
                new Pair<Integer, Integer>(R.mipmap.icon_chip_50, R.mipmap.icon_chip_unclick_50),
                new Pair<Integer, Integer>(R.mipmap.icon_chip_100, R.mipmap.icon_chip_unclick_100),
                new Pair<Integer, Integer>(R.mipmap.icon_chip_500, R.mipmap.icon_chip_unclick_500)
        );

        List<String> chipValues = Arrays.asList("2", "5", "10", "50", "100", "500");

        ArrayList chips = new ArrayList();
        int i = 0;
        while (i < chipValues.size()) {
            ChipAccount item = new ChipAccount();
            item.setAccount(chipValues.get(i));
            item.setChip(chipImages.get(i));
            // Only the first chip (2) starts flagged as chosen; the click handler gets the same
            // list and adapter to move that flag.
            if (i == 0) item.setFlag(true);
            chips.add(item);
            i++;
        }

        LotteryAdapter chipAdapter = new LotteryAdapter(chips, 20);
        bettingAccountList.setAdapter(chipAdapter);
        chipAdapter.onItemClickListener = new ItemClickHandler(this, chips, chipAdapter, 1);
    }

    public final void showGameRules() {
        // When the rules indicator is already visible, tapping the tab again does nothing, so it
        // sends no second request.
        if (gameRulesIndicator.getVisibility() != View.VISIBLE) {
            gameRulesContainer.setVisibility(View.VISIBLE);
            issueRecordsContainer.setVisibility(View.GONE);
            betRecordsContainer.setVisibility(View.GONE);
            selectIndicator(gameRulesIndicator);

            // The adapter is created once and reused, but a new rules request is sent each time
            // the tab is opened.
            if (gameRulesAdapter == null) {
                gameRulesAdapter = new LotteryAdapter(new ArrayList(), 23);
            }
            gameRulesList.setAdapter(gameRulesAdapter);

            showLoading();
            GameRulesRequest req = new GameRulesRequest();
            req.setId(this.lotteryId);
            this.presenter.queryRecords(req);
        }
    }

    /**
     * tabIndex picks the play's entry in lotteryModel's method list; an index outside that list
     * makes get throw IndexOutOfBoundsException.
     */
    public final void showLotteryItems(View view, String playName, int tabIndex, LotteryMethodModel lotteryModel) {
        if (this.selectedTabView != null) {
            this.selectedTabView.setSelected(false);
        }
        ((ViewGroup) view).setSelected(true);
        this.selectedTabView = (ViewGroup) view;

        List dataList = lotteryModel.getData().getMethodDataModels();
        DataResponse selectedMethod = (DataResponse) dataList.get(tabIndex);

        CommonLotteryItemsFragment fragment = new CommonLotteryItemsFragment(selectedMethod.getDataDTOS(), playName, this);
        this.commonItemsFragment = fragment;

        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragment != null) {
            // The replace is committed, and Android runs a commit later rather than at once, so
            // the fragment's views may not exist when refreshLotteryItems runs below.
            androidx.fragment.app.FragmentTransaction transaction = UiHelpers.newFragmentSpecialEffect(fragmentManager, fragmentManager);
            transaction.replace(this.gameContainer.getId(), fragment);
            transaction.commit();
        }

        // selectedPlayName is set before the reset, and commonItemsFragment has been assigned
        // above, which refreshLotteryItems needs.
        this.selectedPlayName = playName;
        refreshLotteryItems();
    }

    public final void selectIndicator(View targetView) {
        // The match is by reference: the target indicator is made visible and the other two are
        // hidden, so a view outside these three hides all of them.
        List indicatorViews = Arrays.asList(this.gameRulesIndicator, this.issueRecordsIndicator, this.betRecordsIndicator);
        Iterator iterator = indicatorViews.iterator();
        while (iterator.hasNext()) {
            View indicator = (View) iterator.next();
            if (targetView == indicator) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
        }
    }

    public final void setupBettingAccounts() {
        ArrayList items = this.bettingAccountItems;
        items.clear();
        int i = 0;
        // The loop makes seven entries (1, 2, 5, 10, 20, 50, 100); only the first starts flagged,
        // and every entry gets type 1.
        while (i < 7) {
            ChipAccount item = new ChipAccount();
            if (i == 0) {
                item.setAccount("1");
                item.setFlag(true);
            } else if (i == 1) {
                item.setAccount("2");
            } else if (i == 2) {
                item.setAccount("5");
            } else if (i == 3) {
                item.setAccount("10");
            } else if (i == 4) {
                item.setAccount("20");
            } else if (i == 5) {
                item.setAccount("50");
            } else if (i == 6) {
                item.setAccount("100");
            }
            item.setType(1);
            items.add(item);
            i++;
        }

        // The binder is built with the same list held in bettingAccountItems, and its listener
        // holds this dialog.
        this.bettingAccountAdapter = new LotteryItemBinder(R.layout.item_lottery_betting_account, 4, context, items);
        lotteryTimesList.setAdapter(this.bettingAccountAdapter);
        this.bettingAccountAdapter.listener = new BetPanelListener(this);
    }

    public final void showBetRecords() {
        if (betRecordsIndicator.getVisibility() != View.VISIBLE) {
            betRecordsContainer.setVisibility(View.VISIBLE);
            issueRecordsContainer.setVisibility(View.GONE);
            gameRulesContainer.setVisibility(View.GONE);
            selectIndicator(betRecordsIndicator);

            // The click listener is replaced on each opening, while the adapter and its data stay.
            if (betRecordAdapter == null) {
                betRecordAdapter = new LotteryAdapter(new ArrayList(), 24);
            }
            betRecordsList.setAdapter(betRecordAdapter);
            betRecordAdapter.onItemClickListener = new BetRecordAdapter(this);

            showLoading();
            LotteryPageQuery query = new LotteryPageQuery();
            query.setLotteryId(this.lotteryId);
            // The current BET_RECORD_PAGE is sent, so a page changed before opening the tab is the
            // one requested.
            query.setPageNum(this.BET_RECORD_PAGE);
            query.setPageSize(15);
            this.presenter.queryList(query);
        }
    }

    public final void refreshLotteryItems() {
        selectedBetItems.clear();
        // Requires commonItemsFragment to be set; showLotteryItems assigns it just before calling
        // here.
        CommonLotteryItemsFragment fragment = this.commonItemsFragment;
        fragment.selectedItems.clear();

        if (fragment.normalAdapter != null) {
            fragment.normalAdapter.notifyDataSetChanged();
        }
        if (fragment.gameAdapter != null) {
            fragment.gameAdapter.notifyDataSetChanged();
        }
        if (fragment.specialAdapter != null) {
            // With the special adapter, the first group's size is reported as removed and then
            // that same list is set again. This needs lotteryGroups to have at least one group.
            fragment.specialAdapter.notifyItemRangeRemoved(0, ((GameGroup) fragment.lotteryGroups.get(0)).getGameModels().size());
            fragment.specialAdapter.setNewData(((GameGroup) fragment.lotteryGroups.get(0)).getGameModels());
        }
    }

    public final void selectLotteryPanel(View targetView) {
        // Works like selectIndicator across the four panels: exactly the matching one is visible,
        // and a view outside the list hides all four.
        List panels = Arrays.asList(this.lotteryPanelOne, this.lotteryPanelTwo, this.lotteryPanelThree, this.lotteryPanelFour);
        Iterator iterator = panels.iterator();
        while (iterator.hasNext()) {
            View panel = (View) iterator.next();
            if (targetView == panel) {
                panel.setVisibility(View.VISIBLE);
            } else {
                panel.setVisibility(View.GONE);
            }
        }
    }

    public final void updateBettingSummary() {
        ArrayList items = this.selectedBetItems;
        // In a normal play the count is one per picked entry; each amount and odds string must
        // parse as a double or parseDouble throws.
        int selectedCount = items.size(); // Default if not combination
        double betAmountSum = 0.0;
        double oddsSum = 0.0;
        // Holds the amount of the last entry seen; both expected-value formulas multiply by it,
        // not by each entry's own amount.
        double lastAmount = 0.0;
        HashSet infoSet = new HashSet();
        ArrayList oddsList = new ArrayList();

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            BetSummary summary = (BetSummary) iterator.next();
            lastAmount = Double.parseDouble(summary.getBetAmount());
            betAmountSum += Double.parseDouble(summary.getBetAmount());
            oddsSum += Double.parseDouble(summary.getGameModel().getOdds());
            infoSet.add(summary.getGameModel().getInfo());
            oddsList.add(Double.valueOf(Double.parseDouble(summary.getGameModel().getOdds())));
        }

        // Normal play example: two picks at 10 with odds 2.0 and 3.0 give a count of 2, a total of
        // 20.0 and an expected 5.0 × 10 = 50.00. An empty list gives 0, 0.0 and 0.00.
        double expectedAmount = oddsSum * lastAmount;

        // Combination plays: one bet per combination, each paying its lowest odds
        if (CommonUtils.isExpectedValue(this.selectedPlayName)) {
            // Combination size comes from selectedPlay through getPlayCount, counted over the
            // distinct info values in infoSet.
            int combos = CommonUtils.countCombinations(infoSet, getPlayCount());
            selectedCount = combos;
            // The total prices every combination at the first entry's amount, so an empty list
            // throws IndexOutOfBoundsException in a combination play.
            betAmountSum = combos * Double.parseDouble(((BetSummary) items.get(0)).getBetAmount());

            int count = getPlayCount();
            ArrayList result = new ArrayList();
            CommonUtils.collectCombinations(oddsList, new double[count], 0, 0, result);

            Iterator iterator2 = result.iterator();
            oddsSum = 0.0;
            while (iterator2.hasNext()) {
                List<Double> list = (List<Double>) iterator2.next();
                // Each collected combination adds only its lowest odds. For example, lists [2,3],
                // [2,4] and [3,4] add 2 + 2 + 3 = 7, and with 3 combos at 10 each, expected = 7 ×
                // 10 − 10 × 3 = 40.00.
                double minVal = list.get(0);
                for (Double val : list) {
                    if (minVal > val) minVal = val;
                }
                oddsSum = oddsSum + minVal;
            }

            expectedAmount = (oddsSum * lastAmount) - (lastAmount * (double) combos);
        }

        // The total is printed as a raw double (for example 20.0), while the expected amount is
        // formatted to two decimals; both are wrapped in yellow font tags.
        confirmStatusText.setText(Html.fromHtml(
                "已选" + selectedCount
                        + "注，共计<font color=#ffff00>" + betAmountSum
                        + "</font>元，预期可获<font color=#ffff00>"
                        + new DecimalFormat("#0.00").format(expectedAmount) + "</font>元"));
    }

    public final void showIssueRecords() {
        // When the issue indicator is already visible the tab is already open, so no reload
        // happens.
        if (issueRecordsIndicator.getVisibility() != View.VISIBLE) {
            issueRecordsContainer.setVisibility(View.VISIBLE);
            gameRulesContainer.setVisibility(View.GONE);
            betRecordsContainer.setVisibility(View.GONE);
            selectIndicator(issueRecordsIndicator);

            if (this.issueRecordAdapter == null) {
                this.issueRecordAdapter = new LotteryAdapter(new ArrayList(), 25);
            }
            this.issueRecordsList.setAdapter(this.issueRecordAdapter);
            // Loading is split out so paging can call loadIssueRecords again after changing
            // ISSUE_RECORD_PAGE.
            loadIssueRecords();
        }
    }

    public final void loadIssueRecords() {
        // The page request goes to queryPage, while bet records use queryList; the loading dialog
        // opens first either way.
        showLoading();
        LotteryPageQuery query = new LotteryPageQuery();
        query.setLotteryId(this.lotteryId);
        query.setPageNum(this.ISSUE_RECORD_PAGE);
        query.setPageSize(15);
        this.presenter.queryPage(query);
    }

    /** The common-items page's current tab (a group of the play), read by getPlayCount. */
    public final void setSelectedPlay(String play) {
        this.selectedPlay = play;
    }

    /** The play chosen in the play list; the page stamps it on each bet it adds. */
    public final String getSelectedPlayName() {
        return this.selectedPlayName;
    }

    /** The bets picked so far; the common-items page adds and removes entries in place. */
    public final ArrayList<BetSummary> getSelectedBetItems() {
        return this.selectedBetItems;
    }

    /** The bet button, marked selected while any bet is picked. */
    public final TextView getBettingButton() {
        return this.bettingButton;
    }

    // Number of zodiac signs per combination for the selected play, 0 if none
    public final int getPlayCount() {
        String playName = this.selectedPlay;
        char c = '\uffff';
        switch (playName) {
            case "三连肖":
                c = 0;
                break;
            case "五连肖":
                c = 1;
                break;
            case "二连肖":
                c = 2;
                break;
            case "四连肖":
                c = 3;
                break;
        }
        switch (c) {
            case 0:
                return 3;
            case 1:
                return 5;
            case 2:
                return 2;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    public final void showToast(String msg) {
        // Uses getContext, so it must be called while the dialog is attached.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
