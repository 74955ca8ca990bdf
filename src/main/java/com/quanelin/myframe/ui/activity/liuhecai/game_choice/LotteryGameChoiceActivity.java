/*
 * Runs a lottery betting screen. initData wires the header, the buttons and the amount field, then
 * asks BetPresenter for the game data and a page of issue records, and the presenter answers
 * through the GameChoiceView callbacks. onGameDataLoaded fills the method list, the latest drawn
 * balls and the countdown, and keeps the model in gameData. selectMethod uses that model to swap
 * in a fragment for the chosen method's groups. selectedBets holds the picks, and updateTotalBets
 * turns them and the single-bet amount into the count and total shown at the bottom, while
 * clearBets resets them and onDestroy stops the countdown.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.rule.LotteryAdapter;
import app.presenter.lottery.BetPresenter;
import base.BaseListFragment;
import choice.ChoiceSelectionListener;
import app.ui.dialog.ItemClickDispatcher;
import contract.GameChoiceView;
import app.ui.callback.DispatchListener;
import app.ui.callback.BaseMvpActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import app.betting.ui.CallbackClickListener;
import model.lottery.DataResponse;
import model.lottery.GameGroup;
import model.lottery.GameOption;
import model.lottery.LotteryResult;
import app.fragment.AbstractBetFragment;
import app.lottery.BettingAccountRequest;
import app.lottery.LotteryPageQuery;
import response.BetResponse;
import response.IssueRecordResponse;
import lotterydata.LotteryMethodModel;
import androidx.activity.result.ActivityResultLauncher;
import app.model6.SummaryResponse;
import text.TextStyler;
import app.update.UpdatePresenter;
import app.util.CommonUtils;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.liuhecai.LiuHeCaiLotteryBetFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameBothSidesFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameSpecialTwoSidesFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Implements GameChoiceView for presenter callbacks and ChoiceSelectionListener; showLoading,
 * showToast, bindActions and the presenter fields used below are inherited rather than declared
 * here.
 */
public class LotteryGameChoiceActivity extends AbstractBetFragment implements GameChoiceView, ChoiceSelectionListener {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.mainDim)
    View mainDim;

    @BindView(R.id.header)
    LiuhecaiHeader header;

    @BindView(R.id.rvGameChoices)
    RecyclerView rvGameChoices;

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    @BindView(R.id.btnAdditionalNote)
    TextView btnAdditionalNote;

    @BindView(R.id.edtSingleBet)
    EditText edtSingleBet;

    @BindView(R.id.tvClearBetAmount)
    TextView btnClearBetAmount;

    @BindView(R.id.issueTv)
    TextView issueTv;

    @BindView(R.id.txtCountDown)
    TextView txtCountDown;

    @BindView(R.id.tvRecentDraw)
    TextView tvRecentDraw;

    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;

    @BindView(R.id.itemLotteryContainer)
    RecyclerView itemLotteryContainer;

    @BindView(R.id.dialogLiuhecaiIssueRecord)
    ConstraintLayout dialogLiuhecaiIssueRecord;

    @BindView(R.id.rvIssueRecord)
    RecyclerView rvIssueRecord;

    @BindView(R.id.btnShowIssueRecord)
    View btnShowIssueRecord;

    @BindView(R.id.collapseDrawingView)
    View collapseDrawingView;

    @BindView(R.id.tvTotalBetsQuantity)
    TextView tvTotalBetsQuantity;


    /**
     * Fragment last placed by selectMethod; null until the first method is chosen.
     */
    public Fragment currentFragment;
    /**
     * Started in onGameDataLoaded only when a positive countdown is given, and cancelled in
     * onDestroy.
     */
    public final DispatchListener countDownTimer = new DispatchListener(21);
    public boolean hasPendingBet = false;
    public int lotteryId = 0;
    public String lotteryName = "";


    //保存选中球
    public final ArrayList<GameOption> selectedBets = new ArrayList<>();
    public PopupWindow popupWindow = null;
    public String selectedMethod = "";

    public List selectedItems = new ArrayList<>();

    /**
     * Last highlighted item view and its first child, kept so the next selectMethod call can clear
     * their selected state.
     */
    public ViewGroup selectedGroupView;
    public View selectedChildView;

    /**
     * Set only on a successful load and read by selectMethod for each method's groups.
     */
    public LotteryMethodModel gameData;
    /**
     * Final, so it must be assigned in the constructor.
     */
    public final ActivityResultLauncher presenter2;


    /**
     * registerForActivityResult must run before the component is created, so the launcher is
     * registered during construction rather than in initData; results go to a MoreMenuAction built
     * with 2.
     */
    public LotteryGameChoiceActivity() {
        // 初始化 presenter2
        presenter2 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MoreMenuAction(this, 2)
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in onGameDataLoaded so it does not keep ticking for a screen
        // that is gone.
        countDownTimer.cancelTimer();
    }

    @Override
    public final void onLoadFailed(String message) {
        // Closes the loading indicator that initData opened before its request, then shows the
        // failure text.
        dismissLoading();
        showToast(message);
    }

    /**
     * Left empty: bet, empty-result and record callbacks cause no change on this screen.
     */
    @Override
    public final void onBetResult(BetResponse response) {

    }

    @Override
    public final void onEmptyResult(String tip) {

    }

    @Override
    public final void onRecordsLoaded(SummaryResponse result) {

    }

    @Override
    public final void onRecordsFailed(String message) {

    }

    @Override
    public final void onIssueRecordLoaded(IssueRecordResponse response) {
        // Relies on issueRecordAdapter, which initData creates before sending its requests; on
        // success the inner data list of the page replaces the adapter contents.
        if (response.isSuccess()) {
            issueRecordAdapter.setData(response.getData().getData());
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Stores the type read by getConsecutiveCount and recounts at once so the total line follows
     * the new group size.
     */
    public final void onConsecutiveTypeChanged(String type) {
        selectedConsecutiveType = type;
        updateTotalBets();
    }

    /**
     * Empties the picks and recounts; the fragment is refreshed and the amount field cleared only
     * when the current fragment is a BaseListFragment, so the empty placeholder fragment keeps the
     * amount.
     */
    public final void clearBets() {
        // 清空列表
        selectedBets.clear();
        // 更新总投注数量
        updateTotalBets();
        // 清空 Fragment 的选择状态
        if (currentFragment instanceof BaseListFragment) {
            ((BaseListFragment) currentFragment).refresh();
            // 清空输入框
            edtSingleBet.setText("");
        }
    }

    @Override
    public final void onGameDataLoaded(LotteryMethodModel result) {
        dismissLoading();
        // On failure only a toast is shown, and gameData keeps its earlier value.
        if (result.isSuccess()){
            gameData = result;
            // Method names are gathered in response order, so a position in rvGameChoices is also
            // an index into getMethodDataModels, which selectMethod depends on.
            List<DataResponse> methodDataModels = result.getData().getMethodDataModels();
            List<String> methods = new ArrayList<>();
            for (int i = 0; i <methodDataModels.size() ; i++) {
                methods.add(methodDataModels.get(i).getMethod());
            }
            LotteryAdapter adapter = new LotteryAdapter( R.layout.item_game_choices,15, methods);
            adapter.setOnItemClickListener(new ItemClickDispatcher(14, LotteryGameChoiceActivity.this,methods));
            rvGameChoices.setAdapter(adapter);
            // The layout manager is set only when at least one method exists, with the first name
            // as its start item.
            if (!methods.isEmpty()){
                String firstItem = methods.get(0);
                rvGameChoices.setLayoutManager(new InitialScrollLayoutManager(this,firstItem));
            }
            LotteryResult issuevo = gameData.getData().getIssuevo();
            issueTv.setText("距"+ issuevo.getIssue()+"期截止时间");
            // The server countdown is in seconds: 90 becomes 90000 ms; zero or less leaves both
            // countdownMillis and the timer untouched.
            if (issuevo.getCountdown()>0){
                countdownMillis = issuevo.getCountdown()*1000;
                countDownTimer.startTimer(countdownMillis,  new CountDownCallback(this, 0));
            }
            // Shows the issue before the current one, so issue "125" gives 第124期; the issue text
            // must parse as an integer.
            tvRecentDraw.setText("第"+(Integer.valueOf(issuevo.getIssue())-1 )+"期");
            // Drawn numbers come as one comma-separated string, split into one adapter item per
            // ball for the horizontal list.
            List<String> itemList = Arrays.asList(issuevo.getCodeJust().split(","));
            LotteryAdapter itemAdapter = new LotteryAdapter( R.layout.item_liuhecai_winner_ball_bets, 18,itemList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LotteryGameChoiceActivity.this, LinearLayoutManager.HORIZONTAL, false);
            itemLotteryContainer.setLayoutManager(linearLayoutManager);
            itemLotteryContainer.setAdapter(itemAdapter);
            // Shares the split descriptions and the game models of the first group of the seventh
            // method through MyApplication; the response must therefore hold at least seven
            // methods.
            MyApplication.messageList = Arrays.asList(issuevo.getCodeJustDesc().split(","));
            MyApplication.eventList = result.getData().getMethodDataModels().get(6).getDataDTOS().get(0).getGameModels();
        }else {
            showToast(result.getMsg());
        }
    }

    /**
     * Moves the highlight from the previous item view and its first child to the clicked one, then
     * shows a fragment for the method. position must index gameData's method list, so a successful
     * onGameDataLoaded must come first.
     */
    public final void selectMethod(int position, View view,String method) {
        if (selectedGroupView != null && selectedChildView != null) {
            selectedGroupView.setSelected(false);
            selectedChildView.setSelected(false);
        }
        selectedGroupView = (ViewGroup) view;
        selectedChildView = selectedGroupView.getChildAt(0);
        // Apply selected state to new view
        selectedGroupView.setSelected(true);
        selectedChildView.setSelected(true);

        selectedMethod = method;

        List<GameGroup> dataDTOS = gameData.getData().getMethodDataModels().get(position).getDataDTOS();

        // Picks made under the previous method are dropped before its fragment is replaced.
        selectedBets.clear();

        Fragment fragment;
        // Names not listed fall to an empty Fragment, which clearBets will not refresh.
        switch (method) {
            case "正码":
            case "正码1-6":
            case "自选不中":
            case "连码":
                // Four names share this one-ball fragment with true, while 特码 uses it with false.
                fragment = new CommonOneBallFragment(dataDTOS,true);
                break;
            case "特码":
                fragment = new CommonOneBallFragment(dataDTOS,false);
                break;
            case "正肖":
            case "特肖":
            case "合肖":
            case "平特肖":
            case "平特尾数":
            case "连肖":
            case "连尾":
                fragment = new CommonMultipleBallsFragment(dataDTOS);
                break;

            case "色波":
                fragment = new GameColorWaveFragment(dataDTOS);
                break;
            case "正两面":
                fragment = new GameBothSidesFragment(dataDTOS);
                break;
            case "特两面":
                fragment = new GameSpecialTwoSidesFragment(dataDTOS);
                break;
            case "头尾数":
                fragment = new GameHeadTailNumbersFragment(dataDTOS);
                break;
            default:
                fragment = new Fragment();
                break;
        }

        // replace drops any earlier method fragment in the container; commit applies later, while
        // currentFragment points at the new instance at once.
        getSupportFragmentManager().beginTransaction()
                .replace(fragmentContainer.getId(), fragment)
                .commit();
        currentFragment = fragment;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(LotteryGameChoiceActivity.this);
        //获取游戏ID
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");

        bindActions(chooseActionRecycler,fragmentContainer, header.getimgArrow(), mainDim, LiuHeCaiLotteryBetFragment.class);
        header.setHeaderTitle(lotteryName != null ? lotteryName : "");
        header.setOnBackListener(new MoreMenuAction(this,0));
        header.setColumnCount(5);
        header.rightView.setOnClickListener(new CallbackClickListener(new MoreMenuAction(this, 1), 1));
        btnAdditionalNote.setOnClickListener(new GameChoiceClickListener(this, 0));
        mainDim.setOnClickListener(new GameChoiceClickListener(this, 1));
        btnClearBetAmount.setOnClickListener(new GameChoiceClickListener(this, 2));
        btnShowIssueRecord.setOnClickListener(new GameChoiceClickListener(this, 3));
        collapseDrawingView.setOnClickListener(new GameChoiceClickListener(this, 4));

        edtSingleBet.addTextChangedListener(new DigitsOnlyWatcher(this));

        // Runs before any data arrives, so the line starts at 0 bets and 0 yuan.
        updateTotalBets();

        // 获取游戏列表
        showLoading();
        // The loading indicator shown just before is closed by onGameDataLoaded or onLoadFailed.
        BettingAccountRequest request = new BettingAccountRequest();
        request.setId(lotteryId);
        ((BetPresenter) presenter).submitBet(request);

        // The adapter is made once and reattached, so a repeated initData keeps records already
        // loaded.
        if (issueRecordAdapter == null){
            issueRecordAdapter = new LotteryAdapter(new ArrayList(), 16);
        }
        rvIssueRecord.setAdapter(issueRecordAdapter);
        // Asks for the first page, 50 records, for this lottery id.
        LotteryPageQuery task = new LotteryPageQuery();
        task.setLotteryId(lotteryId);
        task.setPageNum(1);
        task.setPageSize(50);
        ((BetPresenter) presenter).loadOdds(task);
    }

    /**
     * Countdown length in milliseconds from the last load that carried a positive countdown.
     */
    public int countdownMillis = 0;
    /**
     * Set by onConsecutiveTypeChanged; while empty, getConsecutiveCount gives 0.
     */
    public String selectedConsecutiveType = "";

    /**
     * Created lazily in initData and filled by onIssueRecordLoaded.
     */
    public LotteryAdapter issueRecordAdapter = null;

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        // presenter must be a BetPresenter, since initData casts it for both requests.
        presenter = new BetPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final int getLayoutId() {
        // Layout holding every view bound in LotteryGameChoiceActivity_ViewBinding.
        return R.layout.activity_lottery_game_choice;
    }

    /**
     * Rebuilds the bottom line from the picks and the single-bet amount; for example amount "10"
     * with three picks under a plain method gives 3 bets and 30 yuan.
     */
    public final void updateTotalBets() {
        String editTextValue = edtSingleBet.getText().toString();

        int totalBets = 0;
        // Some methods count combinations of the distinct picks instead of the picks themselves
        boolean match = CommonUtils.isExpectedValue(selectedMethod);

        if(match){
            // Picks with the same info count once; the distinct set and the size from
            // getConsecutiveCount go to CommonUtils.countCombinations, so an unset type passes 0.
            HashSet hashSet = new HashSet();
            for (GameOption record:selectedBets){
                hashSet.add(record.getInfo());
            }
            totalBets =  CommonUtils.countCombinations(hashSet, getConsecutiveCount());
        }else{
            totalBets = selectedBets.size();
        }
        // An empty amount counts as zero
        if (editTextValue.isEmpty()) {
            editTextValue = "0";
        }

        // With zero bets the amount is shown unmultiplied, and text that does not parse as a long
        // is logged and shown as typed.
        if (totalBets != 0) {
            try {
                editTextValue = String.valueOf(Long.parseLong(editTextValue) * totalBets);
            } catch (NumberFormatException e) {
                Log.d("Exception", "Invalid number format: " + e.getMessage());
            }
        }

        // Both highlighted values take their colour from the liuhecai_bet_info_number string, and
        // TextStyler turns the font markup into styled text.
        String formattedString = String.format(
                "<font color=#383333>共</font>" +
                        "<font color=%s>%s</font>" +
                        "<font color=#383333>注  总计</font> " +
                        "<font color=%s>%s</font>" +
                        "<font color=#383333>元</font>",
                getResources().getString(R.string.liuhecai_bet_info_number), totalBets,
                getResources().getString(R.string.liuhecai_bet_info_number), editTextValue
        );

        tvTotalBetsQuantity.setText(TextStyler.style(formattedString));
    }

    /**
     * Maps the type to the group size used for combinations, from 二连肖 as 2 up to 五连肖 as 5; any
     * other type, empty included, gives 0.
     */
    public final int getConsecutiveCount() {
        switch (selectedConsecutiveType) {
            case "二连肖":
                return 2;
            case "三连肖":
                return 3;
            case "四连肖":
                return 4;
            case "五连肖":
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final void showToast2(String message) {
        showToast(message);
    }

}
