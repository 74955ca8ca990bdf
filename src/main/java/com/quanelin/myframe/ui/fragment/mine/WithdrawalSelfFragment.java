/*
 * Withdrawal screen: it loads the balance, the bound cards and the special channels, then
 * validates the amount and opens either a password dialog or a phone-binding prompt.
 * handleBankList and showWithdrawResult receive the server replies. The field bankCardInfo
 * collects the default card's details, and popupDialog keeps the password dialog so a failed
 * withdrawal can close it. initData must create the request objects and layout managers before the
 * first load. onResume reloads the cards each time the screen returns, for example after
 * BindCardActivity.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.model.IdRequest;
import app.model.WithdrawRequest;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;
import app.core.PrefsHelper;

import app.lottery2.ItemClickHandler;

import app.net.callback.RetryCallback;

import app.crash.UiHelpers;

import app.listener3.WithdrawalAmountWatcher;

import dialog.DialogBuilder;

import app.model6.PayChannelInfo;
import app.model6.AccountResponse;
import app.model6.BaseResponse;
import app.model6.BankCard3;
import app.model6.BoxPasswordInfo;
import app.model6.SpecialBankList;

import app.betting.ui.CommonDialog;

import app.presenter3.WithdrawalSelfPresenter;

import app.popup.PopupHelper;

import app.adapter.MultiTypeAdapter;

import app.util.CommonUtils;

import app.ui.dialog.MultiTypeHolder;

import app.ui4.ActionDispatcher;

import app.room.listeners.ActionClickListener;

import recycler.BaseRecyclerAdapter;

import adapter.rule.LotteryAdapter;

public class WithdrawalSelfFragment extends BaseMvpFragment<WithdrawalSelfPresenter> implements RetryCallback, app.view2.BaseView {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.account_money)
    TextView accountMoney;

    @BindView(R.id.haixudama)
    TextView haixudama;

    @BindView(R.id.withidrawal_money)
    EditText withidrawalMoney;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.add_card)
    LinearLayout addCard;

    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;

    @BindView(R.id.recyclerBanks)
    RecyclerView recyclerBanks;

    @BindView(R.id.tv_withdrawable)
    TextView tv_withdrawable;

    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Filled from the default card in handleBankList; while empty, the withdraw button stops at
     * the "choose method" toast.
     */
    public String selectedBankName;
    /**
     * Assigned only in the password branch of onClick; showWithdrawResult dismisses it when a
     * withdrawal fails.
     */
    public PopupHelper popupDialog;
    public WithdrawRequest bankCardInfo;
    public String pendingText = "";
    public String pendingNote = "";
    /**
     * bankNames and bankIds are appended in the same loop iteration, so equal indexes refer to the
     * same channel.
     */
    public final ArrayList<String> bankNames = new ArrayList<>();
    public final ArrayList<Integer> bankIds = new ArrayList<>();
    public String cardType;
    public String bankCode;
    public String bankAccount;
    public String bankAddress;
    public String realName;
    /**
     * Chooses the password prompt: enter an existing password when true, set a new one when false.
     */
    public boolean hasWithdrawPassword;
    public IdRequest request;
    public BoxPasswordInfo bankListRequest;
    public String withdrawAmount = "";

    @BindView(R.id.tvUSDT)
    TextView tvUSDT;
    /**
     * True when the default card's bank code contains "usdt" in any letter case.
     */
    public boolean isUsdtBank = false;

    @Override
    public void initViews() {
        BaseMvpFragment.initInjector();
        // The presenter is created here, so initData and onResume depend on initViews having run
        // first.
        presenter = new WithdrawalSelfPresenter();
    }

    @Override
    public void initData() {
        // These objects are created before the first load so that later callbacks and clicks have
        // objects to write into.
        bankListRequest = new BoxPasswordInfo();
        request = new IdRequest();
        bankCardInfo = new WithdrawRequest();
        getActivity();
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        getActivity();
        recyclerBanks.setLayoutManager(new XLinearLayoutManager(1));
        ((WithdrawalSelfPresenter) presenter).loadWithdrawalInfo();
        showLoading();
    }

    @Override
    public void onResume() {
        // The card list is reloaded on every resume, so a card bound on another screen shows up on
        // return.
        super.onResume();
        ((WithdrawalSelfPresenter) presenter).loadWithdrawalCard();
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdrawal_self;
    }

    @OnClick({R.id.add_card, R.id.btn_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.add_card:

                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            case R.id.btn_withdrawal:
                // An empty stored phone marks a guest account and leads to the binding prompt
                // instead of the password dialog.
                String phone = PrefsHelper.getDefault().getString("phone");
                withdrawAmount = UiHelpers.getTrimmedText(withidrawalMoney);
                // Checks run in order: amount present, method chosen, whole number, then phone
                // bound.
                if (TextUtils.isEmpty(withdrawAmount)) {
                    ToastHelper.showDefault("请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(selectedBankName)) {
                    ToastHelper.showDefault("请选择提现方式");
                    return;
                }


                boolean isInteger = true;
                try {
                    // parseInt rejects "100.5" and also "99999999999", which is outside int range;
                    // both lead to the whole-number toast.
                    Integer.parseInt(withdrawAmount);
                } catch (NumberFormatException e) {
                    isInteger = false;
                }

                if (!isInteger) {
                    ToastHelper.showDefault("请输入整数金额");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.messageText = Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>");
                    dialog.negativeText = "取消";
                    dialog.positiveText = "前往绑定";
                    dialog.hideButtons = false;
                    // Action code 27 tells MultiTypeHolder how to handle this dialog's buttons.
                    dialog.callback = new MultiTypeHolder(this, dialog, 27);
                    dialog.show();
                } else {

                    View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                    DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
                    dialogBuilder.setView(view2);
                    dialogBuilder.create();
                    dialogBuilder.setDimAmount(0.7f);
                    // Kept in a field so showWithdrawResult can close it when the server rejects
                    // the withdrawal.
                    popupDialog = dialogBuilder.build();
                    popupDialog.show(layout, Gravity.CENTER);
                    PinEntryEditText mboxPwd = (PinEntryEditText) view2.findViewById(R.id.txt_pin_entry);
                    TextView tvNotice = (TextView) view2.findViewById(R.id.tv_pwd);
                    TextView know = (TextView) view2.findViewById(R.id.know);
                    TextView tvTitle = (TextView) view2.findViewById(R.id.tv_title);
                    tvTitle.setText("提现密码箱");
                    if (hasWithdrawPassword) {
                        tvNotice.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        tvNotice.setText("提示：请设置并牢记您的提现密码箱密码");
                    }

                    // The confirm handler receives the PIN field so it can read the entered
                    // password; 9 selects its action.
                    know.setOnClickListener(new ActionClickListener(9, this, mboxPwd));
                }

                break;
        }
    }

    public void setUsdtVisible(boolean show) {
        tvUSDT.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * On code 0 it binds the card list, copies the default card's details, builds the special
     * channel list, fills in the balances and attaches the amount watcher. Any other code only
     * shows the server message.
     */
    public void handleBankList(AccountResponse accountResponse) {
        dismissLoading();
        if (accountResponse.getCode() == 0) {
            List<BankCard3> data = accountResponse.getData().getResultList();
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_card, 16, getActivity(), data);
            recycler.setAdapter(adapter);
            adapter.itemClickListener = new ItemClickHandler(this, adapter, data, 5);

            boolean tmpUsdt = false;
            // This loop does not stop at the first match, so if several cards are flagged, the
            // last one fills these fields.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isDv()) {
                    selectedBankName = data.get(i).getBank_name();
                    bankCode = data.get(i).getBank_code();
                    bankAccount = data.get(i).getBank_account();
                    realName = data.get(i).getReal_name();
                    bankCardInfo.setBankName(selectedBankName);
                    bankCardInfo.setBankCode(bankCode);
                    bankCardInfo.setBankAccount(bankAccount);
                    bankCardInfo.setBankAddress(cardType);
                    bankCardInfo.setBankAccountName(realName);
                }
            }

            // Only the first default card decides whether the USDT hint is shown
            for (BankCard3 c : data) {
                if (c.isDv()) {
                    // A null bank code counts as not USDT; a code such as "Usdt" matches because
                    // it is lowercased first.
                    tmpUsdt = c.getBank_code() != null && c.getBank_code().toLowerCase().contains("usdt");
                    isUsdtBank = tmpUsdt;
                    setUsdtVisible(tmpUsdt);
                    break;
                }
            }


            HashMap<String, Integer> map = accountResponse.getData().getSpecialBankInfoMap();
            // Returning here skips the balance texts, the channel list and the amount watcher.
            if (map == null) return;

            ArrayList<PayChannelInfo> bankList = new ArrayList<>();
            SpecialBankList spl = new SpecialBankList();

            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                String key = entry.getKey();
                Integer rawValue = entry.getValue();

                // Entries with a null value are logged and left out of all three lists.
                if (rawValue != null) {
                    String value = String.valueOf(rawValue); // 安全转 String
                    Log.d("data_hasMap", "key: " + key + " value: " + value);

                    PayChannelInfo bank = new PayChannelInfo();
                    bank.setBankName(key);
                    try {
                        bank.setBankId(Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        bank.setBankId(-2);
                    }
                    bankList.add(bank);
                    // The list order follows HashMap iteration, which is unspecified, so the
                    // channel positions are not sorted by name.
                    bankNames.add(key);
                    try {
                        bankIds.add(Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        bankIds.add(-2);
                    }
                } else {
                    Log.w("data_hasMap", "Value for key " + key + " is null");
                }
            }
            spl.setSpecialBanks(bankList);
            BaseRecyclerAdapter adaper2 = new LotteryAdapter(R.layout.item_withdrawal_banks, 19, spl.getSpecialBanks());
            accountMoney.setText(CommonUtils.formatDecimal(accountResponse.getData().getRspWithdrawInfo().getTotal_account()));
            haixudama.setText(CommonUtils.formatDecimal(accountResponse.getData().getRspWithdrawInfo().getNeed_beat()));
            tv_withdrawable.setText(getResources().getString(R.string.ketixian) + CommonUtils.formatDecimal(accountResponse.getData().getRspWithdrawInfo().getCan_withdraw_money()));

            recyclerBanks.setAdapter(adaper2);

            //USDT
            final double rateMinUSD = Double.parseDouble("0");
            final double rateCNY = accountResponse.getData().getRspWithdrawInfo().getUsdt_withdraw_exchange_rate();
            updateUsdtText(rateMinUSD, rateMinUSD, rateCNY);
            // The watcher receives the exchange rate and the zero minimum that were used for the
            // initial text.
            withidrawalMoney.addTextChangedListener(
                    new WithdrawalAmountWatcher(WithdrawalSelfFragment.this, rateCNY, rateMinUSD)
            );
            // Action code 6 routes taps in the special channel list.
            adaper2.itemClickListener = new ActionDispatcher(6, this);

        } else {
            ToastHelper.showDefault(accountResponse.getMsg());
        }
    }

    /**
     * The doubles are boxed to Double here; the default Locale decides the decimal separator
     * shown.
     */
    public void updateUsdtText(final Double displayUSD, final Double minUSD, final Double rateCNY) {
        tvUSDT.setText(String.format(Locale.getDefault(),
                "最终提现USDT数量为：%.2f（%.2f元/当前汇率%.2f)",
                displayUSD, minUSD, rateCNY));
    }

    /**
     * On success it reloads the cards, clears the amount and shows a popup with the server
     * message. On failure it clears the amount, shows the message as a toast and closes the
     * password dialog.
     */
    public void showWithdrawResult(BaseResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            ((WithdrawalSelfPresenter) presenter).loadWithdrawalCard();
            View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal, null);
            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.setView(view2);
            // Not cancelable, so back presses and outside taps do not close this result popup.
            dialogBuilder.setCancelable(false);
            dialogBuilder.create();
            dialogBuilder.setDimAmount(0.7f);
            PopupHelper popup = dialogBuilder.build();
            popup.show(layout, Gravity.CENTER);
            TextView know = (TextView) view2.findViewById(R.id.know);
            TextView msgTixian = (TextView) view2.findViewById(R.id.msg_tixian);
            TextView tvContent = (TextView) view2.findViewById(R.id.tv_content);

            msgTixian.setText(response.getMsg());
            tvContent.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));
            withidrawalMoney.setText("");
            // The "know" handler receives the popup so it can act on it; 10 selects its action.
            know.setOnClickListener(new ActionClickListener(10, this, popup));

        } else {
            withidrawalMoney.setText("");
            ToastHelper.showDefault(response.getMsg());
            // Closing the password dialog returns the user to the form to try again.
            popupDialog.dismiss();
        }
    }
}
