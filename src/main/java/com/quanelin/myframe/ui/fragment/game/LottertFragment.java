/*
 * Runs a bet-entry screen: a grid of choosable items, a row of preset stake amounts that fills
 * et_money, and a bet button that checks the stake and the selection before opening a bottom
 * popup. The popup holds multiplier choices and a per-item detail list. initData restores the
 * constructor arguments, builds the preset lists and request objects, and picks the grid's column
 * count. It must run before any click, because onClick reads lotteryAdapter, multipleList,
 * betModel and betCalculator. updateBetSummary turns the selection, stake and multiplier into
 * betCalculator's fields and the popup summary, and onBetResult applies the presenter's answer to
 * the stored and shown balance.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LotteryChooseAdapter;
import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpFragment;
import app.ui.callback.DispatchListener;
import app.model6.BetSelection;
import app.model6.InfoResponse2;
import contract.ILotteryView;
import app.core.PrefsHelper;
import app.toast.ToastUtils;
import adapter.MultiItemAdapter;
import dialog.DialogBuilder;
import handler.MultipleItemClickListener;
import app.crash.UiHelpers;
import listener.LotteryItemClickListener;
import app.lottery4.LotteryClickListener;
import app.lottery4.SaleCountdownTimer;
import app.popup.PopupHelper;
import app.lottery5.LotteryIssuePresenter;
import app.model.BetRequest;
import app.model.LotteryIdPageRequest;
import app.util.CommonUtils;

public class LottertFragment extends BaseMvpFragment<LotteryIssuePresenter> implements ILotteryView {

    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    /**
     * Created anew by setSpanCount; its selectedList is what onClick checks and hands to the popup
     * as selectedBets.
     */
    public LotteryChooseAdapter lotteryAdapter;
    public List<BetSelection> selectedBets;
    /**
     * Created in initData and reused for every bet; updateBetSummary clears its anchor and then
     * rewrites lottery, method, ids and chip on each call.
     */
    public BetRequest betCalculator;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Raw list of choosable items passed to the grid adapter; initData restores it from the
     * "numbers" argument when arguments exist.
     */
    public List numbers;
    public LotteryIdPageRequest betModel;
    public int lotteryType;
    public int gameMode;
    public String gameCode;

    @BindView(R.id.tz_recycler)
    RecyclerView tz_recycler;
    /**
     * Stake per item; it starts at the first preset (2) and is overwritten by the parsed et_money
     * text once the bet button passes the integer check.
     */
    public int betAmount;
    public int selectedPosition;
    @BindView(R.id.touzhu)
    TextView touzhu;
    public PopupHelper betPopup;
    public View cancelButton;
    public TextView popRechargeView;
    public TextView popDetailView;
    public MultiItemAdapter betDetailAdapter;
    public TextView confirmBetButton;
    public TextView popBalanceView;
    public TextView popIssueView;
    public TextView popTimeView;
    public ArrayList multipleList;
    /**
     * Multiplier applied to the stake; it is reset to the first entry of multipleList (1) each
     * time the popup opens.
     */
    public int multiple;
    @BindView(R.id.et_money)
    EditText et_money;
    public int pendingCount;
    public SaleCountdownTimer countDownTimer;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.btn_recharge)
    TextView btn_recharge;

    public LottertFragment() {}

    @OnClick({R.id.touzhu, R.id.btn_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touzhu:
                String moniStr = UiHelpers.getTrimmedText(et_money);
                if (TextUtils.isEmpty(moniStr)) {
                    ToastUtils.showDefault("请输入投注金额");
                    return;
                } else {
                    boolean isInt;
                    try {
                        Integer.parseInt(moniStr);
                        isInt = true;
                    } catch (NumberFormatException e) {
                        isInt = false;
                    }

                    if (!isInt) {
                        ToastUtils.showDefault("请输入整数金额");
                        return;
                    } else if ((betAmount = Integer.parseInt(moniStr)) == 0) {
                        ToastUtils.showDefault("请输入投注金额");
                        return;
                    } else if (lotteryAdapter.selectedList.size() < 1) {
                        ToastUtils.showDefault("请选择投注内容");
                        return;
                    } else {
                        // A fresh popup, detail adapter and multiplier adapter are built on every
                        // press, and the betPopup field is simply replaced.
                        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bet, null);
                        DialogBuilder builder = new DialogBuilder(getActivity());
                        builder.setView(popView);
                        // The popup takes the measured width of linearlayout, which is also the
                        // view it is shown against below.
                        builder.setSize(linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                        builder.setOutsideTouchable();           // 点击外部关闭
                        builder.setDimAmount(0.7f);              // 蒙层
                        betPopup = builder.build();
                        betPopup.show(linearlayout, Gravity.BOTTOM); // 显示在目标控件底部
                        // selectedBets refers to the adapter's own list rather than a copy, so
                        // setMoney in updateBetSummary writes into the same objects the grid
                        // holds.
                        selectedBets = lotteryAdapter.selectedList;
                        popIssueView = popView.findViewById(R.id.pop_qishu);
                        popTimeView = popView.findViewById(R.id.pop_time);
                        cancelButton = popView.findViewById(R.id.bt_quxiao);
                        popRechargeView = popView.findViewById(R.id.pop_recharge);
                        popDetailView = popView.findViewById(R.id.pop_lottery_deteal);

                        presenter.requestIssueInfo(betModel);

                        RecyclerView betMultipleRecycler = (RecyclerView) popView.findViewById(R.id.bs_recyler);
                        betMultipleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_beishu, multipleList, getActivity(), 0);
                        betMultipleRecycler.setAdapter(multiTypeAdapter);
                        multiTypeAdapter.setSelectedPosition(DEFAULT_INDEX);
                        // multipleList holds strings, so the cast and parse give 1 for the default
                        // index.
                        multiple = Integer.parseInt((String) multipleList.get(DEFAULT_INDEX));

                        multiTypeAdapter.itemClickListener = new MultipleItemClickListener(this, multiTypeAdapter, 25);
                        RecyclerView betRecyler = (RecyclerView) popView.findViewById(R.id.bet_recycler);
                        betRecyler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        betDetailAdapter = new MultiItemAdapter(R.layout.item_bet_detail, 2, getActivity(), selectedBets);
                        betRecyler.setAdapter(betDetailAdapter);
                        betDetailAdapter.itemClickListener = new DispatchListener(5, this);

                        confirmBetButton = (TextView) popView.findViewById(R.id.bt_touzhu);
                        popBalanceView = (TextView) popView.findViewById(R.id.pop_yue);
                        popBalanceView.setText(PrefsHelper.getDefault().getString("userMoney"));
                        confirmBetButton.setOnClickListener(new LotteryClickListener(this, 0));
                        cancelButton.setOnClickListener(new LotteryClickListener(this, 1));
                        popRechargeView.setOnClickListener(new LotteryClickListener(this, 2));

                        // Runs last, after betDetailAdapter and popDetailView exist, since it
                        // notifies the one and writes text into the other.
                        updateBetSummary(selectedBets);
                    }
                }

                break;
            case R.id.btn_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lotter;
    }

    public LottertFragment(int lotteryType, int gameMode, String gameCode, List numbers) {
        super();
        // Kept in the arguments too, so a fragment the system re-creates with the no-arg
        // constructor gets them back in initData.
        Bundle args = new Bundle();
        args.putInt("type", lotteryType);
        args.putInt("mode", gameMode);
        args.putString("code", gameCode);
        // Wrapped in a new ArrayList because the Bundle needs a Serializable value, whatever List
        // type the caller passed.
        args.putSerializable("numbers", new ArrayList(numbers));
        setArguments(args);
        this.numbers = numbers;
        this.lotteryType = lotteryType;
        this.gameMode = gameMode;
        this.gameCode = gameCode;
    }

    // 下注下拉作为集合，详情就展示所有的
    public final void updateBetSummary(List<BetSelection> bets) {
        // Joins the ids with "&" and totals the expected payout. For example, two items with ids 3
        // and 7 and odds "1.98" and "2.5", with stake 10 and multiple 2, give betIds "3&7" and
        // chip 20. The summary total is 2*10*2 = 40 and the expected amount is 1.98*20 + 2.5*20 =
        // 89.6.
        String betIds = "";
        int totalNum = 0;
        double totalAmount = 0;
        for (int index = 0; index < bets.size(); index++) {
            if (index == 0) {
                // totalNum is the item count, set once on the first pass; with an empty list it
                // stays 0 and betIds stays empty.
                totalNum = bets.size();
                betIds = bets.get(index).getId();
            } else {
                betIds += "&" + bets.get(index).getId();
            }
        }
        for (int index = 0; index < bets.size(); index++) {
            // Odds arrive as strings and are parsed here; each item's stored money is stake times
            // multiple, without the odds.
            totalAmount += Double.parseDouble(bets.get(index).getOdds()) * betAmount * multiple;
            bets.get(index).setMoney(betAmount * multiple);
        }

        BetRequest calculator = betCalculator;
        calculator.clearAnchor();
        calculator.setLotteryId(lotteryType);
        calculator.setMethodId(gameCode);
        calculator.setBetIds(betIds);
        calculator.setChip(betAmount * multiple);
        // The detail list shows the updated per-item money only after this notify.
        betDetailAdapter.notifyDataSetChanged();

        String summary = "已选" + totalNum + "注,共计" + totalNum * betAmount * multiple + "元,预期可获" + CommonUtils.formatDecimal(totalAmount);
        popDetailView.setText(summary);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check and reset let onDestroy run when no timer exists and keep cancel from
        // being called twice on the same timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The balance label is refreshed from the stored "userMoney" value whenever visibility
        // changes, in either direction.
        String userMoney = PrefsHelper.getDefault().getText("userMoney");
        tv_yue.setText(userMoney);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String userMoney = PrefsHelper.getDefault().getText("userMoney");
        tv_yue.setText(userMoney);
    }

    // 切换到指定列数
    public final void setSpanCount(int spanCount) {
        // Each call replaces both the layout manager and the adapter, so any earlier selection in
        // the grid is dropped.
        lotteryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        lotteryAdapter = new LotteryChooseAdapter(getActivity(), numbers);
        lotteryRecycler.setAdapter(lotteryAdapter);

        lotteryAdapter.itemClickListener = new LotteryItemClickListener(26, this);
    }


    @Override
    public final void initViews() {
        initInjector();
        presenter = new LotteryIssuePresenter();
    }


    /**
     * Code 0 means success: the new balance is saved under "userMoney" and shown both on the
     * screen and in the popup, then the popup closes. On any other code only the message is shown
     * and the popup stays open. Relies on onClick having set popBalanceView and betPopup.
     */
    public final void onBetResult(InfoResponse2 infoResponse) {
        if (infoResponse.getCode() == 0) {
            double now_money = infoResponse.getData().getMoney();
            PrefsHelper.getDefault().putString2("userMoney", CommonUtils.formatDecimal(now_money));
            tv_yue.setText(CommonUtils.formatDecimal(now_money));
            popBalanceView.setText(CommonUtils.formatDecimal(now_money));
            Toast.makeText(getActivity(), infoResponse.getMsg(), Toast.LENGTH_SHORT).show();
            betPopup.dismiss();
        } else {
            Toast.makeText(getActivity(), infoResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public final void initData() {
        // Values from the arguments win over the fields; without arguments the fields set by the
        // constructor stay as they are.
        if (getArguments() != null) {
            lotteryType = getArguments().getInt("type");
            gameMode = getArguments().getInt("mode");
            gameCode = getArguments().getString("code");
            numbers = (List) getArguments().getSerializable("numbers");
        }

        // Preset stakes for the horizontal row; clicks on an entry go to MoneyItemClickListener,
        // which receives this same list.
        ArrayList<String> moniList = new ArrayList<>();
        moniList.add("2");
        moniList.add("5");
        moniList.add("10");
        moniList.add("50");
        moniList.add("100");
        moniList.add("500");

        // Multiplier presets kept as strings, read later by onClick when the popup opens.
        multipleList = new ArrayList<>();
        multipleList.add("1");
        multipleList.add("2");
        multipleList.add("5");
        multipleList.add("10");
        multipleList.add("20");
        multipleList.add("50");
        multipleList.add("100");

        betCalculator = new BetRequest();
        betCalculator.setLotteryId(lotteryType);
        // betModel carries only the lottery id and is what onClick sends with requestIssueInfo.
        betModel = new LotteryIdPageRequest();
        betModel.setId(lotteryType);

        tz_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_money, moniList, getActivity(), 1);
        tz_recycler.setAdapter(adapter);
        adapter.setSelectedPosition(DEFAULT_INDEX);
        // DEFAULT_INDEX 0 selects "2", so both the stake and et_money start at 2.
        betAmount = Integer.parseInt((String) moniList.get(DEFAULT_INDEX));
        et_money.setText(String.valueOf(betAmount));
        adapter.itemClickListener = new MoneyItemClickListener(this, adapter, moniList);


        // The column count comes from lotteryType % 5 and gameMode; for example, lotteryType 7
        // with gameMode 1 gives 7 % 5 = 2 and six columns. Only remainders 0 to 4 with gameMode 0,
        // 1 or 2 call setSpanCount; for any other values no grid adapter is created.
        switch (lotteryType % 5) {
            case 0:
                switch (gameMode) {
                    case 0:
                        setSpanCount(6);
                        break;
                    case 1:
                        setSpanCount(3);


                        break;
                    case 2:
                        setSpanCount(5);


                        break;
                }
                break;

            case 1:
                switch (gameMode) {
                    case 0:

                        setSpanCount(6);

                        break;

                    case 1:

                        setSpanCount(4);

                        break;

                    case 2:
                        setSpanCount(4);

                        break;
                }
                break;

            case 2:
                switch (gameMode) {
                    case 0:
                        setSpanCount(4);

                        break;

                    case 1:

                        setSpanCount(6);

                        break;

                    case 2:

                        setSpanCount(6);

                        break;

                }
                break;
            case 3:
                switch (gameMode) {
                    case 0:

                        setSpanCount(5);

                        break;

                    case 1:
                        setSpanCount(4);

                        break;

                    case 2:
                        setSpanCount(4);

                        break;

                }
                break;
            case 4:

                switch (gameMode) {
                    case 0:
                        setSpanCount(4);

                        break;

                    case 1:

                        setSpanCount(6);

                        break;

                    case 2:
                        setSpanCount(3);

                        break;

                }
                break;
        }


    }
}
