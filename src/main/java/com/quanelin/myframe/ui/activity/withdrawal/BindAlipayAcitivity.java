/*
 * Collects a name and an account, checks that both are non-empty, and sends them to
 * BindAlipayPresenter as a type-2 BankCardRequest, showing a loading indicator while it runs.
 * initPresenter installs the binding presenter together with a second UpdatePresenter, and
 * initData only styles the status bar and sets the title. Clicks on the back arrow and the submit
 * button reach onClick through the companion view binding.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui.callback.BaseMvpActivity;
import app.refresh.callback.RefreshKernelCallback;
import app.crash.UiHelpers;
import app.model.BankCardRequest;
import withdrawalpresenter.BindAlipayPresenter;
import app.toast.ToastUtils;
import app.update.UpdatePresenter;
import app.util.CommonUtils;

/**
 * 绑定支付宝页面
 */
public class BindAlipayAcitivity extends BaseMvpActivity implements RefreshKernelCallback {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.ali_name)
    EditText aliName;
    @BindView(R.id.ali_account)
    EditText aliAccount;
    @BindView(R.id.bing_alipay)
    TextView bingAlipay;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bing_alipay;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new BindAlipayPresenter();
        extraPresenter = new UpdatePresenter();

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText(getResources().getString(R.string.bdzfb));
    }

    @OnClick({R.id.back, R.id.bing_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_alipay:
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // is rejected below with a toast, one check at a time.
                String name = UiHelpers.getTrimmedText(aliName);
                String account = UiHelpers.getTrimmedText(aliAccount);
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qsrndmc));
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qsrbdzh));
                    return;
                }
                BankCardRequest alipayRequest = new BankCardRequest();
                // Type 2 sets this request apart from the type 1 sent by the bank-card and GOPAY
                // screens; only the name and the account are filled in.
                alipayRequest.setType(2);
                alipayRequest.setRealName(name);
                alipayRequest.setBankAccount(account);
                ((BindAlipayPresenter) presenter).bindAlipay(alipayRequest);
                // The indicator is shown only after both checks pass, so a rejected input never
                // leaves it up.
                showLoading();
                break;
        }
    }
}
