/*
 * Shows a settings screen and routes its taps. initData fills the title, a fixed version label and
 * the agent id. When MyApplication.initModel and its data are present, it also shows the web
 * address and whether a newer version exists. onClick copies the address or the device code to the
 * clipboard, asks the RoomListPresenter to loadAll, logs out to LoginActivity, opens
 * BindPhoneActivity, or finishes.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;
import app.core.PrefsHelper;

import app.util.CommonUtils;

import app.bindphone.RoomListPresenter;

import app.update.UpdatePresenter;

import device.DeviceUtils;

import contract.ViewCallback;

public class SettingActivty extends BaseMvpActivity implements ViewCallback {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.dlh_num)
    TextView dlhNum;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    @BindView(R.id.wz_num)
    TextView wzNum;

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        this.presenter = new RoomListPresenter();
        this.extraPresenter = new UpdatePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        this.headTitle.setText("设置");
        // The version label is a literal, not read from the package.
        this.bbhNum.setText("6.10.17.1");
        this.dlhNum.setText(MyApplication.agentId);
        InitActModel model = MyApplication.initModel;
        // If the model or its data is null, the address and version status keep whatever the
        // layout provides.
        if (model != null && model.getData() != null) {
            this.wzNum.setText(MyApplication.initModel.getData().getWeb_url());
            if (MyApplication.initModel.getData().isHas_new()) {
                this.tv_is_newCode.setText("有新版本,请更新");
            } else {
                this.tv_is_newCode.setText("最新版本");
            }
        }
    }

    @OnClick({R.id.back, R.id.layout_zxbb, R.id.fuzhi, R.id.safe_bind_phone, R.id.login_out, R.id.fuzhiDeviceCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back only closes this screen; nothing is saved.
                finish();
                return;
            case R.id.fuzhi: {
                // Copies the text as displayed, so it is the web address only once initData has
                // set it.
                String url = wzNum.getText().toString().trim();
                CommonUtils.copyToClipboard(this, url);
                ToastHelper.showDefault(url);
                return;
            }
            case R.id.fuzhiDeviceCode:
                // The device code itself is copied, while the toast only confirms success.
                CommonUtils.copyToClipboard(this, DeviceUtils.getDeviceCode(this));
                ToastHelper.showDefault("复制成功");
                return;
            case R.id.layout_zxbb:
                ((RoomListPresenter) this.presenter).loadAll();
                return;
            case R.id.login_out: {
                String key = MyApplication.aesKey;
                // Logging out: writes "isLogin" = false into the "BASE_URL_KEY" preferences before
                // opening LoginActivity with enable_back set. This screen is not finished.
                PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", false);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("enable_back", true);
                startActivity(intent);
                return;
            }
            case R.id.safe_bind_phone:
                // BindPhoneActivity decides from the stored "phone" preference whether to show the
                // form or the bound number.
                startActivity(new Intent(this, BindPhoneActivity.class));
                return;
            // Ids outside the annotation's list are ignored.
            default:
                return;
        }
    }
}
