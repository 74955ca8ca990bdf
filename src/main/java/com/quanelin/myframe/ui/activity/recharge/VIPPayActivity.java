/*
 * Opens a web page inside the screen. initData reads a URL from the launching intent and loads it
 * with AgentWeb into the lin_web container, under a header whose back button closes the activity.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import fdjskt.lmxeye.rnwaqr.R;

import com.just.agentweb.AgentWeb.CommonBuilder;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import ui.listener.AppWebViewClient;

public class VIPPayActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @Override
    public final void initPresenter() {

    }

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vippay_webview;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("VIPPay");
        // This is null when the intent has no custom_url extra; either way the value is passed
        // unchanged to go.
        String customUrl = getIntent().getStringExtra("custom_url");
        // The web view fills the container in both directions and shows AgentWeb's default loading
        // indicator.
        CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        // The client must be set on the builder before createAgentWeb, because that call builds
        // the web instance from the builder's settings.
        builder.setWebViewClient(new AppWebViewClient(0));
        builder.createAgentWeb()
                .ready()
                .go(customUrl);


    }
}
