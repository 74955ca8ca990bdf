/*
 * Screen for binding an OKPAY account. initData reads the bank id from the intent and asks the
 * presenter for a bank name, which onDataLoaded writes into bankText. When the bind button is
 * clicked, onClick checks that the name and account fields are non-empty. It then builds a
 * BankCardRequest from fixed OKPAY values, the entered text and the stored bankId, hands it to the
 * presenter and shows loading. onLayoutChanged and httpError both hide that loading;
 * onLayoutChanged closes the screen when the response code is 0.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callback.BaseMvpActivity;

import butterknife.BindView;
import butterknife.OnClick;

import app.refresh.callback.RefreshCallback;

import com.google.gson.Gson;
import com.quanelin.myframe.R;

import app.core.ToastHelper;

import app.crash.UiHelpers;

import app.model.BankCardRequest;

import presenter.BindPresenter;

import app.model6.BankNameResponse;
import app.model6.BaseResponse;
import app.model6.ItemListResponse;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

public class BindOkPayActivity extends BaseMvpActivity<BindPresenter, UpdatePresenter> implements RefreshCallback {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.bing_card)
    TextView bingCard;
    /**
     * Read from the "okpayBankId" intent extra in initData, 0 when the extra is absent, and copied
     * unchanged into the request's bank id.
     */
    public int bankId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bindokpay;
    }

    @Override
    public void httpError(String error) {
        dismissLoading();
        ToastHelper.showDefault(error);
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("绑定OKPAY");
        // getIntExtra returns the default 0 when the caller passed no "okpayBankId" extra.
        bankId = getIntent().getIntExtra("okpayBankId", 0);
        // The reply is only shown if onDataLoaded sees code 0 and non-null data.
        presenter.loadBankName();
    }

    @Override
    public void initPresenter() {
        initInjector();
        presenter = new BindPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public void onLayoutChanged(BaseResponse response) {
        dismissLoading();
        // Code 0 is treated as success: the bdcg string is shown and the screen closes. Any other
        // code shows the response message and keeps the form open with its input.
        if (response.getCode() == 0) {
            ToastHelper.showDefault(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public void onDataLoaded(BankNameResponse response) {
        // A non-zero code or null data is ignored, so bankText keeps whatever the layout gave it.
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                bankText.setText(response.getData());
            }
        }
    }


    @Override
    public void onLoadFailed(ItemListResponse response) {

    }

    @OnClick({R.id.back, R.id.bing_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_card:
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // is rejected below.
                String realName = UiHelpers.getTrimmedText(bankName);
                String welletAddress = UiHelpers.getTrimmedText(bankAddress);
                // The name is checked before the account, so one click shows at most one toast,
                // for the first empty field.
                if (TextUtils.isEmpty(realName)) {
                    ToastHelper.showDefault(getResources().getString(R.string.qsrndxm));
                    return;
                } else if (TextUtils.isEmpty(welletAddress)) {
                    ToastHelper.showDefault("请输入OKPAY号");
                    return;
                }
                // Bank code, bank name and bank address are all the fixed text OKPAY; only the
                // real name and account come from the form. For example, name A and account 123
                // give realName A, bankAccount 123 and bankId from the intent.
                BankCardRequest request = new BankCardRequest();
                request.setType(1);
                request.setRealName(realName);
                request.setBankCode("OKPAY");
                request.setBankName("OKPAY");
                request.setBankAccount(welletAddress);
                request.setBankAddress("OKPAY");
                request.setBankId(bankId);
                presenter.bindBankCard(request);
                Gson gson = app.util.GsonHolder.gson;
                Log.e("aaa", gson.toJson(request));
                // Loading is shown after the request is handed off; httpError and onLayoutChanged
                // dismiss it.
                showLoading();
                break;
            default:
                break;
        }
    }
}
