/*
 * Binds a GOPAY account through the same BindPresenter and type-1 BankCardRequest used for bank
 * cards, filling code, name and address with the constant "GOPAY". The bank id comes from the
 * launching intent, and the page also fetches the bank-name text; the list callback stays empty
 * because no list is requested. After a submit, onLayoutChanged reports the result and closes the
 * screen on success.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import com.google.gson.Gson;

import app.ui.callback.BaseMvpActivity;
import app.refresh.callback.RefreshCallback;
import app.model6.BankNameResponse;
import app.model6.BaseResponse;
import app.model6.ItemListResponse;
import app.crash.UiHelpers;
import app.model.BankCardRequest;
import presenter.BindPresenter;
import app.toast.ToastUtils;
import app.update.UpdatePresenter;
import app.util.CommonUtils;

public class BindGoPayActivity extends BaseMvpActivity implements RefreshCallback {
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
     * Read from the "gopayBankId" intent extra, 0 when the caller supplies none, and sent
     * unchanged as the request's bank id.
     */
    public int gopayBankId;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_bindgopay;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new BindPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("绑定GOPAY");
        gopayBankId =getIntent().getIntExtra("gopayBankId",0);
        ((BindPresenter) presenter).loadBankName();
    }

    @Override
    public final void httpError(String msg) {
        ToastUtils.showDefault(msg);
        dismissLoading();
    }

    @OnClick({R.id.back, R.id.bing_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_card:
                String name = UiHelpers.getTrimmedText(bankName);
                // The account number is read from the bankAddress field, while the request's bank
                // address is the constant; only the name and this number are user input.
                String address = UiHelpers.getTrimmedText(bankAddress);
                // Both values are trimmed, so blank or whitespace-only input stops here with one
                // toast per submit.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showDefault("请输入GOPAY号");
                    return;
                }
                BankCardRequest request = new BankCardRequest();
                request.setType(1);
                request.setRealName(name);
                request.setBankCode("GOPAY");
                request.setBankName("GOPAY");
                request.setBankAccount(address);
                request.setBankAddress("GOPAY");
                request.setBankId(gopayBankId);
                ((BindPresenter) presenter).bindBankCard(request);
                Log.e("aaa",app.util.GsonHolder.gson.toJson(request));
                showLoading();
                break;
        }
    }

    /**
     * Nothing is needed here: this screen requests only the bank name, never the list.
     */
    @Override
    public final void onLoadFailed(ItemListResponse itemResponse) {

    }

    @Override
    public final void onDataLoaded(BankNameResponse response) {
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                bankText.setText(response.getData());
            }
        }
    }

    @Override
    public final void onLayoutChanged(BaseResponse response) {
        dismissLoading();
        // Only code 0 counts as success here; a 200 reply, which BindCardActivity accepts, falls
        // into the else branch and shows its message.
        if (response.getCode() == 0) {
            ToastUtils.showDefault(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtils.showDefault(response.getMsg());
        }
    }


}
