/*
 * Screen for the VIP payment channel. initData reads a ChannelInfo from the "data" argument to
 * fill the amount hint and a text line, then asks the presenter for wallet data and shows a
 * loading state. showWallet hides that state and either shows the balance, stores the custom URL
 * and reveals the layout, or toasts the message and hides the layout. The balance button opens
 * VIPPayActivity with that URL; the charge button checks the typed amount and sends it as an
 * AmountRequest. onResume shows the last entered amount when balanceDirty is set.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;

import app.res.main.R;

import app.crash.UiHelpers;

import app.core.ToastHelper;

import app.marker3.HoverMarker;

import app.model.AmountRequest;

import app.model6.ChannelInfo;
import app.model6.InfoResponse;

import app.presenter4.NoticePresenter;

import app.ui.callback.BaseMvpFragment;

public class VIPPayFragment extends BaseMvpFragment<NoticePresenter> implements HoverMarker {

    @BindView(R.id.btnBalance)
    TextView btnBalance;
    @BindView(R.id.txtBal)
    TextView txtBal;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.btn_charge)
    TextView btn_charge;

    /**
     * Null until a successful showWallet; it is passed to VIPPayActivity under "custom_url".
     */
    public String customUrl ;
    @BindView(R.id.tv_pay_content_five)
    TextView tv_pay_content_five;
    @BindView(R.id.tv_pay_content_four)
    TextView tv_pay_content_four;
    @BindView(R.id.layout)
    LinearLayout layout;

    public String amount;
    /**
     * When true, onResume copies the last entered amount into txtBal once and then clears the
     * flag.
     */
    public Boolean balanceDirty=false;
    public ChannelInfo config;


    @OnClick({R.id.btnBalance,R.id.btn_charge})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btnBalance:
                Intent intent=new Intent(getActivity(), VIPPayActivity.class);
                intent.putExtra("custom_url",customUrl);
                startActivity(intent);
                break;
            case R.id.btn_charge:

                // Empty or non-numeric text is rejected with a message before the request is sent.
                amount = UiHelpers.getTrimmedText(et_money);
                if (TextUtils.isEmpty(amount)){
                    ToastHelper.showDefault("请输入金额");
                    return;
                }
                AmountRequest amountRequest = new AmountRequest();
                try {
                    // "12.5" parses to 12.5 and "1e3" to 1000.0, while "abc" throws and ends the
                    // click with the same prompt as empty input.
                    amountRequest.setAmount(Double.parseDouble(amount));
                } catch (NumberFormatException e) {
                    ToastHelper.showDefault("请输入金额");
                    return;
                }
                // The loading state is shown only after the request has been handed to the
                // presenter.
                presenter.loadNoticeDetail(amountRequest);
                showLoading();
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (balanceDirty){
            txtBal.setText(amount);
            balanceDirty=false;
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vippay;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter=new NoticePresenter();
    }

    public final void showWallet(InfoResponse result) {
        // Loading is dismissed before the code is checked, so it ends on success and on failure
        // alike.
        dismissLoading();

        if (result.getCode() == 0) {
            txtBal.setText(result.getData().getBalance().toString());
            // customUrl is refreshed only on success; on failure it keeps its earlier value.
            customUrl = result.getData().getUrl();
            result.getData().getWalletAddress();
            layout.setVisibility(View.VISIBLE);

        }else {
            if (result.getMsg()!=null){
                ToastHelper.showDefault(result.getMsg());
            }
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            // Without arguments config stays null, and the next lines dereference it, so a
            // ChannelInfo under "data" is required.
            config=(ChannelInfo)getArguments().getSerializable("data");
        }
        et_money.setHint(config.getTex1()==null?"":config.getTex1());
        tv_pay_content_five.setText(config.getTex2()==null?"":config.getTex2());

        // The wallet request starts only after the hints are filled from config.
        presenter.loadNotices();
        showLoading();
    }
}
