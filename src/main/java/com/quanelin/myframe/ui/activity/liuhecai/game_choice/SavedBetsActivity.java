/*
 * Shows the bets saved on the game-choice screen, counts down to the issue deadline, totals their
 * cost and submits them. Bets arrive as a serializable list in the launching intent and leave the
 * same way in the result set by finishWithBets, so removals made here reach the caller. Submission
 * runs one bet at a time: each successful result drops the head of savedBets and submits the next
 * one, until the list is empty or a result fails. The presenter feeds balance, errors and submit
 * results back through the BetsView callbacks.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.ChipAdapter;
import app.fragment.AbstractBetFragment;
import app.model6.SummaryResponse;
import app.popup.PopupHelper;
import app.presenter.lottery.BetPresenter;
import app.ui.callback.BaseMvpActivity;
import app.ui.callback.DispatchListener;
import app.update.UpdatePresenter;
import app.util.CommonUtils;
import model.lottery.BetTab;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import fdjskt.lmxeye.rnwaqr.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import contract.BetsView;
import response.BetResponse;
import response.IssueRecordResponse;
import lotterydata.LotteryMethodModel;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import text.TextStyler;
import listener.ActivityListener;

public class SavedBetsActivity extends AbstractBetFragment implements BetsView {

    public static final int initialIndex = 0;
    public int lotteryId = 0;
    public ChipAdapter betAdapter = null;
    @BindView(R.id.tvRemainingTime)
    TextView tvRemainingTime;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    /**
     * A raw list holding BetTab entries, replaced by the intent's list in initData; every element
     * is cast to BetTab when read.
     */
    public List savedBets = new ArrayList();
    public final DispatchListener countDownTimer = new DispatchListener(21);
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    LiuhecaiHeader header;
    @BindView(R.id.btnAddNumber)
    TextView btnAddNumber;
    @BindView(R.id.btnClearBets)
    TextView btnClearBets;
    @BindView(R.id.tvIssueNumber)
    TextView tvIssueNumber;
    @BindView(R.id.tvBetAmount)
    TextView tvBetAmount;
    @BindView(R.id.tvAccountBalance)
    TextView tvAccountBalance;


    @BindView(R.id.btnSubmitBets)
    TextView btnSubmitBets;

    public double accountBalance = 0;
    public double totalBetAmount = 0;
    public PopupHelper lotteryInfo = null;
    public String lotteryName = "";
    public final ActivityResultLauncher resultLauncher;

    /**
     * registerForActivityResult is called in the constructor because the launcher has to be
     * registered before the activity starts.
     */
    public SavedBetsActivity() {
        // registers the activity result launcher under a fresh request key
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        ActivityListener callback = new ActivityListener(this);
        resultLauncher = registerForActivityResult(resultContract, callback);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_saved_bets;
    }

    @Override
    public final void showError(String error) {
        dismissLoading();
        ((BetPresenter) presenter).loadData();
        showToast(error);
    }

    @Override
    public final void initData() {
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");

        CommonUtils.makeStatusBarTransparent(this);

        header.setHeaderTitle(lotteryName);
        header.setBackListener(new ActivityListener(this));
        header.setMode(3);

        btnAddNumber.setOnClickListener(new SavedBetsClickListener(this, 0));
        btnClearBets.setOnClickListener(new SavedBetsClickListener(this, 1));
        btnSubmitBets.setOnClickListener(new SavedBetsClickListener(this, 2));

        savedBets = (List) getIntent().getSerializableExtra("savedBets");

        String issueNumber = getIntent().getStringExtra("issueNumber");

        // The deadline timer starts only for a positive remaining time; otherwise the
        // remaining-time label is never filled.
        int endTime = getIntent().getIntExtra("currentRemainingTime", 0);

        tvIssueNumber.setText(String.format("%s期投注截止",issueNumber));

        if (endTime>0) {
            countDownTimer.startTimer(endTime,new CountDownCallback(this,1));
        }

        updateTotalAmount();

        ((BetPresenter) presenter).loadData();

        // The adapter is built once and then reused, so a repeated initData call does not replace
        // it.
        if (betAdapter == null) {
            betAdapter = new ChipAdapter(savedBets, 1);
            betAdapter.itemListener = new ActivityListener(this);
        }

        recyclerView.setAdapter(betAdapter);

    }

    /**
     * Sums, over all saved bets, the number of bet units times the chip amount. Units are the
     * &-separated pieces of the bet info. For methods that CommonUtils.isExpectedValue accepts,
     * the units instead come from CommonUtils.countCombinations on the distinct pieces and
     * groupCount. Example: info 1 & 2 & 3 with chip 10 on a plain method adds 3 × 10 = 30.
     */
    public final void updateTotalAmount() {
        totalBetAmount = 0;
        int val;
        for (Object betTab : savedBets) {
            BetTab _obj = (BetTab) betTab;
            val = _obj.getBetInfo().split("\\&").length;
            if (CommonUtils.isExpectedValue(_obj.getTabName())) {
                final HashSet<String> numberSet = new HashSet<>();
                Collections.addAll(numberSet, _obj.getBetInfo().split("\\&"));
                val = CommonUtils.countCombinations(numberSet, _obj.getGroupCount());
            }
            val = val * _obj.getParam().getChip();
            totalBetAmount = totalBetAmount + val;
        }
        tvBetAmount.setText(TextStyler.fromHtml(String.format("<font color=#6A515E>投注金额</font> <font color=%s>%s</font><font color=#6A515E>元</font>", getResources().getString(R.string.liuhe_color_time_lottery), totalBetAmount)));
    }

    @Override
    public final void onExtraResult(LotteryMethodModel result) {

    }


    @Override
    public final void onWarning(String message) {
        
    }

    @Override
    public final void onError(String message) {
        showToast(message);
    }

    @Override
    public final void onOtherResult(IssueRecordResponse result) {

    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new BetPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void onMessage(String message) {

    }

    /**
     * Back navigation returns the current list as a result instead of only closing, so the caller
     * sees which bets remain.
     */
    @Override
    public final void onBackPressed() {
        finishWithBets();
    }

    public final void finishWithBets() {
        Intent resultIntent = new Intent();
        // The key savedBets is the one that MoreMenuAction.onActivityResult reads back.
        resultIntent.putExtra("savedBets", (Serializable) savedBets);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final void onBalanceLoaded(SummaryResponse response) {
         // The balance comes from total_account in the summary here, while after a submit it comes
         // from the response's money field.
         accountBalance=  response.getData().getTotal_account();
        tvAccountBalance.setText(String.format("账户余额%s",accountBalance));
    }

    /**
     * Cancelling the timer stops CountDownCallback from writing to views after the screen is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        countDownTimer.cancelTimer();
    }

    /**
     * On success, the submitted head entry is removed and the returned balance is shown. While
     * bets remain, the next head's parameters are submitted with loading still shown. Loading is
     * dismissed only when the list is empty or a submit fails, and on failure the unsent bets stay
     * listed.
     */
    @Override
    public final void onSubmitResult(BetResponse response) {

        if (response.isSuccess()){
            //投注成功
            savedBets.remove(0);
            betAdapter.notifyItemRemoved(0);

            accountBalance=  response.getData().getMoney();
            tvAccountBalance.setText(String.format("账户余额%s",accountBalance));

            if (savedBets.isEmpty()) {
                updateTotalAmount();
                dismissLoading();
                showToast("投注成功");
            } else {
                ((BetPresenter) presenter).submitBetParams(((BetTab) savedBets.get(0)).getParam());
                updateTotalAmount();
            }

        }else{
            dismissLoading();
            showToast(response.getMsg());
        }
    }
}
