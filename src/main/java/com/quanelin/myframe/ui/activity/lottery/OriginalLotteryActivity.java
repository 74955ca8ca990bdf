/*
 * Shows the betting screen for one lottery kind: it reads the kind id and name from the launching
 * intent, asks OriginalLotteryPresenter for the kind's data, and fills the screen from the
 * responses. httpCallback takes the kind data and shows the current issue and drawn numbers. It
 * builds one LottertFragment and one equal-width RadioButton per method, checks the first tab and
 * shows its fragment, then requests the issue with the same request object. issueCallback takes
 * the issue data, redraws the numbers and restarts the countdown using the fdown value that
 * httpCallback stored. switchFragment swaps fragments in R.id.container, and onDestroy cancels the
 * countdown.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.BallNumberAdapter;
import app.core.ToastHelper;
import app.lottery4.LotteryDetailFragment;
import app.lottery5.OriginalLotteryPresenter;
import app.lottery.ui.TabCheckedListener;
import app.model.LotteryIdPageRequest;
import app.ui.callback.BaseMvpActivity;
import app.update.UpdatePresenter;
import app.util.CommonUtils;

import app.view2.BaseView;

import app.model6.BetSelection;
import app.model6.RecordResponse;
import app.model6.LotteryIssue;
import app.model7.LotteryMethod;
import app.model6.ObjectResponse3;

/**
 * 普通彩种的下注页
 */
public class OriginalLotteryActivity extends BaseMvpActivity implements BaseView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.bqqs)
    TextView bqqs;
    @BindView(R.id.lottery_time)
    TextView lottery_time;
    @BindView(R.id.viewDot)
    View viewDot;
    public LotteryIdPageRequest request;
    public String gameName;
    /**
     * countdown is the remaining time in seconds from the last issue response. fdown comes from
     * the kind's base data and is passed to each new timer.
     */
    public int countdown, fdown;
    /**
     * At most one timer runs at a time, because issueCallback cancels the previous one before
     * replacing it.
     */
    public IssueCountDownTimer countDownTimer;
    public int kindId;
    /**
     * The fragment currently shown, which switchFragment compares against to skip a transaction
     * when the target fragment is already showing.
     */
    public Fragment currentFragment;
    //点击顶部右侧“更多”弹出的对话框
    public LotteryDetailFragment dialog;
    /**
     * Raw list with one LottertFragment per method, each at the same index as its RadioButton in
     * radioGroup, so reads need a cast to Fragment.
     */
    public ArrayList fragments;
    public static final int DEFAULT_INDEX = 0;

    @OnClick({ R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                // The dialog is created on the first tap with the kind id and name read in
                // initData, then reused. The isAdded check keeps a second tap from showing it
                // twice.
                if (dialog == null) {
                    dialog = new LotteryDetailFragment(kindId,gameName);
                }
                if (!dialog.isAdded()) {
                    dialog.show(getActivityFragmentManager(), "Dialog");
                }
                break;

        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_original_lottery;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        Intent intent = getIntent();

        gameName = intent.getStringExtra("name");
        // Defaults to 0 when the intent carries no kind_id. The same id also picks the adapter's
        // first argument through kindId % 5.
        kindId = intent.getIntExtra("kind_id", 0);
        headRight.setText("更多");
        headRight.setTextColor(getResources().getColor(R.color.white));
        headTitle.setText(gameName);
        // The same request object is used for both presenter calls: initOutLottery here and
        // getOutIssue in httpCallback.
        request = new LotteryIdPageRequest();
        request.setId(kindId);
        lotteryRecycler.setLayoutManager(new LinearLayoutManager(OriginalLotteryActivity.this, LinearLayoutManager.HORIZONTAL, false)
        );
        ((OriginalLotteryPresenter) presenter).initOutLottery(request);
        fragments = new ArrayList<>();
        // TabCheckedListener receives this activity and handles tab changes, while the tabs
        // themselves are added later in httpCallback.
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    @Override
    public final void initPresenter() {
        initInjector();
        // The casts to OriginalLotteryPresenter elsewhere in this class depend on presenter
        // holding this type.
        presenter = new OriginalLotteryPresenter();
        extraPresenter = new UpdatePresenter();
    }

    public final void switchFragment(Fragment from, Fragment to) {
        // Passing the fragment already shown does nothing. currentFragment is updated before the
        // null check, so passing null clears it without running any transaction.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                //如果to已经被加入过了
                //就只用hide(from)show(to)
                if (!to.isAdded()) {    // 先判断是否被add过
                    // On its first display a fragment is placed into R.id.container with add. After
                    // that the existing instance is reused with show, so each fragment is added only
                    // once.
                    FragmentTransaction transaction = getActivityFragmentManager().beginTransaction();
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.add(R.id.container, to, null);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = getActivityFragmentManager().beginTransaction();
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to);
                    transaction.commit();
                }
            }
        }
    }


    public final void httpCallback(ObjectResponse3 response) {
        LotteryIssue data = null;
        if (response.getCode() == 0) {
            Log.d("WPPP", "httpCallback: "+response.getData().getBase().getName());

            data = response.getData().getIssuevo();
            bqqs.setText(data.getIssue());
            headTitle.setText(response.getData().getBase().getName());
            // fdown is stored before the issue request is sent, because issueCallback passes it to
            // the new timer.
            fdown = response.getData().getBase().getFdown();

            ((OriginalLotteryPresenter) presenter).getOutIssue(request);
            // The draw codes are space-separated, so "03 07 11" becomes three entries for the ball
            // adapter. kindId % 5 gives the adapter's first argument, so kind 12 passes 2.
            List<String> strings = Arrays.asList(data.getCodeJust().split(" "));
            BallNumberAdapter adapter = new BallNumberAdapter(kindId % 5, OriginalLotteryActivity.this, strings);
            lotteryRecycler.setAdapter(adapter);
            List<LotteryMethod> methodsList = response.getData().getMethods();
            for (int i = 0; i < methodsList.size(); i++) {
                // The method id comes from the first entry of method i's own games list. Each games
                // list therefore needs at least one entry, or get(0) throws.
                List<BetSelection> games = BetSelection.fromOptions(response.getData().getMethods().get(i).getGames());
                fragments.add(new LottertFragment(kindId, i, games.get(0).getMethodId(), games));
                final RadioButton radioButton = new RadioButton(this);
                radioButton.setText(methodsList.get(i).getName());
                // The background depends on position: the first tab gets the left shape, the
                // second gets the center shape, and every later tab gets the right shape. Four
                // methods therefore give left, center, right, right.
                if (i == 0) {
                    radioButton.setBackgroundResource(R.drawable.lottery_bg_selector_left);
                } else if (i == 1) {
                    radioButton.setBackgroundResource(R.drawable.lottery_bg_selector_center);
                } else {
                    radioButton.setBackgroundResource(R.drawable.lottery_bg_selector_right);
                }
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector1));
                // An empty StateListDrawable draws nothing, which removes the radio circle and
                // leaves only the text and the background.
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
//            是平均布局
                params.weight = 1;
                radioButton.setLayoutParams(params);
                radioGroup.addView(radioButton);
            }
            // Assumes the loop above added at least one tab and one fragment. The default tab is
            // checked and its fragment is shown, with currentFragment as the one to hide.
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(DEFAULT_INDEX);
            radioButton.setChecked(true);
            switchFragment(currentFragment, (Fragment) fragments.get(DEFAULT_INDEX));
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    public final void issueCallback(RecordResponse response) {
        List<String> strings = null;
        if (response.getCode() == 0) {
            countdown = response.getData().getCountdown();
            bqqs.setText(response.getData().getIssue());
            int MCOUNT = countdown;
            int div = fdown;
            // Cancelling first keeps a repeated issue response from leaving an older timer running
            // alongside the new one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // countdown is in seconds and the timer takes milliseconds, so 45 seconds becomes
            // 45000. fdown is passed through unchanged.
            countDownTimer = new IssueCountDownTimer(this, MCOUNT * 1000, div);
            countDownTimer.start();
            // Replaces the ball adapter with this issue's numbers, split the same way as in
            // httpCallback.
            strings = Arrays.asList(response.getData().getCodeJust().split(" "));
            BallNumberAdapter adapter = new BallNumberAdapter(kindId % 5, OriginalLotteryActivity.this, strings);
            lotteryRecycler.setAdapter(adapter);
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is null if no successful issue response arrived before the activity was
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
