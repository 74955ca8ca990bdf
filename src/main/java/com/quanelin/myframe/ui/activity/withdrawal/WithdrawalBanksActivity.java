/*
 * Binding form for a withdrawal account whose type comes in the intent. initData reads the bank
 * id, title and type extras and adapts the labels and hints to the type. When the type contains
 * usdt in any letter case, it also shows a fixed chain field that cannot be edited. It then
 * requests a bank name for bankText. On the bind click, the trimmed name and address are checked,
 * a BankCardRequest is built with the type as code, name and address, and it goes to the presenter
 * while loading shows. onLayoutChanged closes the screen on code 0; otherwise it, like httpError,
 * shows a message after dismissing loading.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class WithdrawalBanksActivity extends BaseMvpActivity<BindPresenter, UpdatePresenter> implements RefreshCallback {
    /**
     * Taken from the "bankId" extra, 0 when absent, and copied into the request's bank id.
     */
    public int bankId;
    /**
     * Taken from the "NameBank" extra and used only as the header title.
     */
    public String nameBank;
    /**
     * Taken from the "bank" extra. It drives the USDT test, the hints, the bankChoose text, the
     * empty-address message and three request fields. The USDT tests check it for null before
     * calling toLowerCase.
     */
    public String bankType;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bank_name)
    EditText bankName;

    @BindView(R.id.usdt_address)
    EditText usdt_address;
    @BindView(R.id.usdtContainerLayout)
    LinearLayout usdtContainerLayout;

    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.bankNameText)
    TextView bankNameText;
    @BindView(R.id.bing_card)
    TextView bingCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindgopay;
    }

    @Override
    public void httpError(String error) {
        dismissLoading();
        ToastHelper.showDefault(error);
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        bankId = getIntent().getIntExtra("bankId", 0);
        nameBank = getIntent().getStringExtra("NameBank");
        bankType = getIntent().getStringExtra("bank");
        bankName.setHint("请输入与" + bankType + "实名认证的姓名");
        // toLowerCase makes the match ignore case, so USDT, Usdt or usdt-trc20 all take this
        // branch; a null type skips it.
        if (bankType != null && bankType.toLowerCase().contains("usdt")) {

            bankNameText.setText("链名称");
            bankName.setHint("请输入您的姓名");
            usdtContainerLayout.setVisibility(View.VISIBLE);
            // The chain field is disabled and preset, so the user sees it but cannot change it;
            // onClick never reads its text.
            usdt_address.setEnabled(false);
            usdt_address.setText("USDT-TRC20");
        }

        Log.d("NameID","initViewAndData: "+bankType+":"+bankId);
        headTitle.setText(nameBank);
        // Sets the name hint again with the same USDT test, so the final hint depends only on
        // bankType, whichever branch ran above.
        bankName.setHint(bankType != null && bankType.toLowerCase().contains("usdt")
                ? "请输入您的姓名" // English: "Please enter your name"
                : "请输入与" + bankType + "实名认证的姓名"); // English: "Please enter the name for real-name verification with [bankType]"

        // The type is placed inside the address hint, so each account type gets its own prompt.
        bankAddress.setHint("请输入" + bankType + "钱包地址");
        bankChoose.setText(bankType);
        // bankText is only filled if onDataLoaded gets code 0 and non-null data.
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
        // Code 0 shows the bdcg string and closes the form; any other code shows the response
        // message and leaves the input in place.
        if (response.getCode() == 0) {
            ToastHelper.showDefault(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public void onDataLoaded(BankNameResponse response) {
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
                String realName = UiHelpers.getTrimmedText(bankName);
                // Both values are trimmed, so text made only of spaces fails the empty checks.
                String welletAddress = UiHelpers.getTrimmedText(bankAddress);
                if (TextUtils.isEmpty(realName)) {
                    ToastHelper.showDefault(getResources().getString(R.string.qsrndxm));
                    return;
                } else if (TextUtils.isEmpty(welletAddress)) {
                    // The message names the account type: a bankType of X gives 请输入X号.
                    ToastHelper.showDefault("请输入" + bankType + "号");
                    return;
                }
                // Code, name and address all take bankType. For example, bankType USDT, name A and
                // address T1 give bankCode, bankName and bankAddress USDT, realName A and
                // bankAccount T1.
                BankCardRequest requestData = new BankCardRequest();
                requestData.setType(1);
                requestData.setRealName(realName);
                requestData.setBankCode(bankType);
                requestData.setBankName(bankType);
                requestData.setBankAccount(welletAddress);
                requestData.setBankAddress(bankType);
                requestData.setBankId(bankId);
                presenter.bindBankCard(requestData);
                Gson gson = app.util.GsonHolder.gson;
                Log.e("aaa", gson.toJson(requestData));
                // Loading is shown after the request is handed off and is hidden by httpError or
                // onLayoutChanged.
                showLoading();
                break;
            default:
                break;
        }
    }
}
