/*
 * Bank-transfer recharge: lists bank channels in a four-column grid, shows the selected channel's
 * bank details with the account name and number masked, and submits an integer amount with the
 * payer's name as a recharge request. initData reads the channel texts and asks the presenter for
 * channels. onChannelsLoaded creates one false copy flag per channel and selects the first
 * channel. A successful onSubmitResult sets the flag at selectedIndex, unmasks the details and
 * enables the copy buttons; every copy action checks that flag first, so details can be copied
 * only after a submit.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpFragment;
import app.model6.BankCardInfo;
import app.model6.ChannelInfo;
import app.model6.DetailResponse;
import app.model6.RechargeOrderResponse;
import app.marker3.ViewMarker;
import dialog.DialogBuilder;
import app.trackselection.GuardClickListener;
import app.crash.UiHelpers;
import app.model.RechargeRequest;
import app.popup.PopupHelper;
import app.presenter4.MessagePresenter;
import app.core.ToastHelper;
import app.util.CommonUtils;

public class UnlineFragment extends BaseMvpFragment<MessagePresenter> implements ViewMarker {


    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;

    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.btn_charge)
    TextView btnCharge;

    @BindView(R.id.tv_limite)
    TextView tvLimite;

    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;

    @BindView(R.id.recharge_jiangli)
    TextView rechargeJiangli;

    @BindView(R.id.layout)
    LinearLayout layout;


    @BindView(R.id.bank_name)
    TextView bankName;

    @BindView(R.id.bank_account)
    TextView bankAccount;

    @BindView(R.id.bank_address)
    TextView bankAddress;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.account_name)
    TextView accountName;

    @BindView(R.id.bank_name_copy)
    TextView bankNameCopy;

    @BindView(R.id.account_name_copy)
    TextView accountNameCopy;

    @BindView(R.id.bank_account_copy)
    TextView bankAccountCopy;

    @BindView(R.id.bank_address_copy)
    TextView bankAddressCopy;

    @BindView(R.id.tv_pay_content_four)
    TextView tv_pay_content_four;

    @BindView(R.id.tv_pay_content_five)
    TextView tv_pay_content_five;


    public static final int DEFAULT_TYPE = 0;

    public ChannelInfo textData;

    public String bankNameText;

    public String accountHolderName;

    /**
     * Index of the channel whose copy flag is read and set; it starts at 0 and this class does not
     * change it.
     */
    public int selectedIndex = 0;

    /**
     * One flag per channel, true once an order was submitted for it; null until onChannelsLoaded
     * runs.
     */
    public Boolean[] copeValues = null;

    /**
     * Id of the selected channel, sent as the bank base id of the request.
     */
    public String channelId;

    /**
     * Full account number; the view shows it masked until a submit succeeds.
     */
    public String bankAccountNo;

    public String bankAddressText;

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new MessagePresenter();


    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_unline;
    }

    /**
     * Copies the shown account name under the same rules as the other copy buttons: nothing when
     * there are no channels, and a reminder toast to submit first while the flag is false.
     */
    public static void copyAccountName(UnlineFragment context) {

        if (context.copeValues.length < 1) {
            return;
        }

        if (context.copeValues[context.selectedIndex]) {
            // Copies the text the view shows, which is the full name after a successful submit.
            CommonUtils.copyToClipboard(context.getActivity(), context.accountName.getText().toString().trim());
            ToastHelper.showDefault("已复制");

        } else {
            ToastHelper.showDefault("请您先提单 再复制");
        }


    }

    @OnClick({R.id.btn_charge, R.id.bank_name_copy, R.id.bank_account_copy, R.id.bank_address_copy})
    public void onClick(View view) {

        // All three texts are read on every click, including clicks on the charge button.
        String bankName = this.bankName.getText().toString().trim();

        String bankAccount = this.bankAccount.getText().toString().trim();

        String bankAddress = this.bankAddress.getText().toString().trim();

        switch (view.getId()) {
            case R.id.bank_name_copy:

                // Empty text ends the copy silently, without a toast.
                if (bankName.isEmpty()) {
                    break;
                }
                if (copeValues.length < 1) {
                    break;
                }
                // Before a successful submit the flag is false and only a reminder toast appears.
                if (copeValues[selectedIndex]) {
                    // 复制到剪贴板
                    CommonUtils.copyToClipboard(getActivity(), bankName);
                    ToastHelper.showDefault("已复制");
                } else {
                    ToastHelper.showDefault("请您先提单 再复制");
                }

                break;

            case R.id.bank_account_copy:

                if (bankAccount.isEmpty()) {
                    break;
                }
                if (copeValues.length < 1) {
                    break;
                }
                if (copeValues[selectedIndex]) {
                    // 复制到剪贴板
                    CommonUtils.copyToClipboard(getActivity(), bankAccount);
                    ToastHelper.showDefault("已复制");
                } else {
                    ToastHelper.showDefault("请您先提单 再复制");
                }

                break;

            case R.id.bank_address_copy:

                if (bankAddress.isEmpty()) {
                    break;
                }
                if (copeValues.length < 1) {
                    break;
                }
                if (copeValues[selectedIndex]) {
                    // 复制到剪贴板
                    CommonUtils.copyToClipboard(getActivity(), bankAddress);
                    ToastHelper.showDefault("已复制");
                } else {
                    ToastHelper.showDefault("请您先提单 再复制");
                }

                break;

            case R.id.btn_charge: {

                String money = UiHelpers.getTrimmedText(etMoney);
                String name = UiHelpers.getTrimmedText(etName);


                if (TextUtils.isEmpty(money)) {
                    ToastHelper.showDefault("请输入充值金额");
                    return;
                }

                // Only the exact text "0" is caught here; other texts go on to the integer check.
                if (money.equals("0")) {
                    ToastHelper.showDefault("请输入正确的充值金额。");
                    return;

                }

                // Integer.parseInt accepts only whole numbers in int range, so "12.5", "abc" and
                // "3000000000" all get the integer toast.
                boolean isLong = true;
                try {
                    Integer.parseInt(money);
                } catch (NumberFormatException e) {
                    isLong = false;
                }

                if (!isLong) {
                    ToastHelper.showDefault("请输入整数金额");
                    return;

                }

                // The payer name is checked last, after the amount.
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showDefault("请输入转账人姓名");
                    return;
                }

                RechargeRequest rechargeRequest = new RechargeRequest();
                rechargeRequest.setBankBaseId(channelId);
                // The amount, already known to be an integer, is sent as a double, so "100"
                // becomes 100.0.
                rechargeRequest.setRechargeMoney(Double.parseDouble(money));
                rechargeRequest.setRechargeUserName(name);

                presenter.loadMessageDetail(rechargeRequest);
            }
            break;
        }
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            textData = (ChannelInfo) getArguments().getSerializable("data");
        }

        if (TextUtils.isEmpty(textData.getTex3())) {

        }

        // Null texts are replaced with empty strings.
        tv_pay_content_four.setText(null == textData.getTex4() ? "" : textData.getTex4());
        tv_pay_content_five.setText(null == textData.getTex5() ? "" : textData.getTex5());

        presenter.loadMessages();

        // The account name and account number copy buttons stay disabled until onSubmitResult
        // succeeds; the bank name and address copy buttons stay enabled but are gated by the copy
        // flags.
        accountNameCopy.setEnabled(false);
        bankAccountCopy.setEnabled(false);

        showLoading();

        // The account name copy button gets its click handler here instead of through @OnClick.
        accountNameCopy.setOnClickListener(new GuardClickListener(15, this));
    }

    /**
     * On code 0, marks the selected channel as submitted, enables the two disabled copy buttons,
     * replaces the masked name and number with the full values and shows the arrival popup;
     * otherwise toasts the message when one is present. Loading is dismissed in both cases.
     */
    public final void onSubmitResult(RechargeOrderResponse data) {
        dismissLoading();
        if (data.getCode() == 0) {

            // This is the flag the copy handlers check.
            copeValues[selectedIndex] = true;

            accountNameCopy.setEnabled(true);
            bankAccountCopy.setEnabled(true);
            // The full values stored by onChannelsLoaded replace the masked text shown there.
            accountName.setText(accountHolderName);
            bankAccount.setText(bankAccountNo);

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);

            DialogBuilder db = new DialogBuilder(getActivity());
            db.setView(contentView);
            db.setDimBackground();
            db.setDimAmount(0.7f);
            PopupHelper popupHelper = db.build();

            popupHelper.show(layout, Gravity.CENTER);

            TextView know = contentView.findViewById(R.id.know);
            TextView content_tip = contentView.findViewById(R.id.content_tip);

            content_tip.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。" + "\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));

            know.setOnClickListener(v -> {

                popupHelper.dismiss();

            });

        } else {
            if (data.getMsg() != null) {
                ToastHelper.showDefault(data.getMsg());
            }
        }
    }

    /**
     * Rebuilds the copy flags to match the channel count and selects the first channel when the
     * list is not empty.
     */
    public final void onChannelsLoaded(DetailResponse userInfo) {

        dismissLoading();

        if (userInfo.getCode() == 0) {

            int size = userInfo.getData().getData().size();
            // Boolean objects default to null, and unboxing null in the copy checks would throw,
            // so each entry is set to false explicitly.
            this.copeValues = new Boolean[size];

            for (int i = 0; i < size; i++) {
                this.copeValues[i] = false;
            }


            List<BankCardInfo> data = userInfo.getData().getData();

            // Four columns.
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 4));

            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_recharge_qudao, data, getActivity(), 14);

            recyclerQudao.setAdapter(multiTypeAdapter);

            // The flags are rebuilt even when the list is empty; the zero-length array then makes
            // the copy handlers return early.
            if (data.isEmpty()) {
                return;
            }

            multiTypeAdapter.setSelectedPosition(0);


            // The first channel's details are stored in full; the views below receive the masked
            // forms.
            this.channelId = data.get(0).getId();
            this.bankNameText = data.get(0).getBank_name();
            this.accountHolderName = data.get(0).getBank_account_name();
            this.bankAccountNo = data.get(0).getBank_account();
            this.bankAddressText = data.get(0).getBank_address();


            data.get(0).getRecharge_limit_min();
            data.get(0).getRecharge_limit_max();

            // The first channel text fills rechargeJiangli, or an empty string when it is null.
            rechargeJiangli.setText(null == textData.getTex1() ? "" : textData.getTex1());

            // The channel's own hint is used when non-empty; otherwise the hint falls back to the
            // second channel text.
            String text2 = data.get(0).getText2();

            if (!TextUtils.isEmpty(text2)) {
                etMoney.setHint(text2);
            } else {
                etMoney.setHint(textData.getTex2());
            }

            bankName.setText(this.bankNameText);
            // Masking is done by CommonUtils; onSubmitResult later shows the unmasked values.
            accountName.setText(CommonUtils.maskAllButFirst(accountHolderName));
            bankAccount.setText(CommonUtils.maskLastFour(this.bankAccountNo));
            bankAddress.setText(bankAddressText);

            multiTypeAdapter.itemClickListener = new ChildAttachListener(this, multiTypeAdapter, data, 2);
        }
    }

}
