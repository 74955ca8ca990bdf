/*
 * Shows an online customer service page. The URL passed in the OrderUrl intent extra is loaded
 * into an AgentWeb view placed inside linWeb, and the back button closes the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import myframe.app.res.R;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

public class OrderCustomerActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("在线客服");
        String OrderUrl=getIntent().getStringExtra("OrderUrl");
        // Layout params of -1 by -1 are MATCH_PARENT on both sides, so the web view fills linWeb.
        // The default progress indicator is used.
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(OrderUrl);
    }


    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }
}
