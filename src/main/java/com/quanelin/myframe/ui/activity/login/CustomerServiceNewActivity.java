/*
 * Shows the online customer-service page inside an embedded AgentWeb view, with a back button that
 * closes the screen. The page address comes from the app's init data when it is loaded, and from
 * MyApplication.customerId otherwise.
 */
package com.quanelin.myframe.ui.activity.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui.callback.BaseMvpActivity;
import app.util.CommonUtils;

public class CustomerServiceNewActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    /**
     * Set in initData before the web view loads it.
     */
    public String customerUrl;


    @Override
    public final void initData() {


        // Makes the status bar transparent and sets the header title to "online customer service".
        CommonUtils.makeStatusBarTransparent(CustomerServiceNewActivity.this);

        headTitle.setText("在线客服");
        InitActModel initModel = MyApplication.initModel;
        // Falls back to customerId when init data is missing or has no data block.
        if (initModel == null || initModel.getData() == null) {
            customerUrl = MyApplication.customerId;
        } else {
            customerUrl = MyApplication.initModel.getData().getCustomer_url();
        }

        // Both -1 values are MATCH_PARENT, so the web view fills linWeb; the default progress
        // indicator is shown while the page loads.
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(customerUrl);

    }

    /**
     * Left empty: this screen uses no presenter.
     */
    @Override
    public final void initPresenter() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }


    @OnClick(R.id.back)
    public void onClick() {
        finish();

    }

}
