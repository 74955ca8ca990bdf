/*
 * Betting screen that runs a countdown shown beside a timeStamp view. initData starts the timer
 * field with a CountdownListener built on this activity, onDestroy cancels it, and the back icon
 * finishes the screen.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.res.R;

import app.ui.callback.BaseMvpActivity;

import app.ui.callback.DispatchListener;

import app.util.CommonUtils;

/**
 * 六合彩投注界面
 */
@SuppressLint("NonConstantResourceId")
public class LiuHeiCaiBettingActivity extends BaseMvpActivity {
    @BindView(R.id.timeStamp)
    TextView timeStamp;

    public final DispatchListener timer = new DispatchListener(21);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown started in initData from running on after the
        // activity is destroyed.
        timer.cancelTimer();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liu_hei_cai_betting;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);

        final CountdownListener listener = new CountdownListener(this);
        // one day in milliseconds
        final long lotteryTime = 86400000L;
        timer.startTimer(lotteryTime, listener);
    }

    @OnClick({R.id.ic_back})
    public void onClick() {
        finish();
    }
}
