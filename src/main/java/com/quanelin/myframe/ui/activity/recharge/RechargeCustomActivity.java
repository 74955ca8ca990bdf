/*
 * Opens the page given by the "custom_url" extra in an AgentWeb view inside linWeb, with a fixed
 * title; back closes the screen.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

public class RechargeCustomActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rechage_custom;
    }

    @Override
    public final void initData() {

        CommonUtils.makeStatusBarTransparent(this);

        headTitle.setText("在线客服");

        String url = getIntent().getStringExtra("custom_url");
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator() //默认进度条
                .createAgentWeb()
                .ready()
                .go(url);

    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public final void initPresenter() {

    }
}
