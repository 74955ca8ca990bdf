/*
 * Lets the user publish gold coins for sale. It loads withdraw info and bank cards through a
 * BetPresenter, lists the cards, and copies the card marked by isDv into bankCardForm as the
 * payout account. On confirm it checks that the entered amount is a whole number and that a phone
 * is saved. It then opens a withdraw-password popup whose confirm button gets the pin field and
 * the amount. initPresenter must run before initData, which casts presenter to BetPresenter.
 */
package com.quanelin.myframe.ui.activity.market;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.lottery.MultiActionClickListener;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import myframe.app.res.R;

import java.util.List;

import app.model.WithdrawRequest;

import app.popup.PopupHelper;

import app.ui.callback.BaseMvpActivity;

import app.core.PrefsHelper;
import app.core.ToastHelper;

import app.lottery2.ItemClickHandler;

import callback.BetPresenter;

import contract.BindUtils;

import app.crash.UiHelpers;

import dialog.DialogBuilder;

import app.model6.BoxPasswordInfo;
import app.model6.PagedResponse;
import app.model6.WithdrawItem;

import app.betting.ui.CommonDialog;

import app.ui.dialog.MultiTypeHolder;

import app.adapter.MultiTypeAdapter;

import recycler.BaseRecyclerAdapter;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

public class SellCoinActivity extends BaseMvpActivity
        implements BindUtils {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.sell_confirm)
    TextView sellConfirm;
    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;
    @BindView(R.id.recycler_card)
    RecyclerView recycler_card;
    @BindView(R.id.most_money)
    TextView most_money;
    @BindView(R.id.et_money)
    EditText et_money;
    /**
     * model and bankCardForm are created fresh in initData; bankCardForm is then filled from the
     * chosen card in showWithdrawInfo.
     */
    public BoxPasswordInfo model;
    public PopupHelper popupWindow;
    public String bankAccount,realName,bankName;
    /**
     * Chooses the password popup's tip: enter the existing password when true, set a new one when
     * false.
     */
    public boolean hasWithdrawPwd;
    public WithdrawRequest bankCardForm;

    @Override
    public void initPresenter() {
        // presenter and extraPresenter are assigned here, and initData relies on presenter being a
        // BetPresenter.
        BaseMvpActivity.initInjector();
        this.presenter = new BetPresenter();
        this.extraPresenter = new UpdatePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell;
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("发布金币");
        // The layout manager is set here, before showWithdrawInfo attaches the adapter.
        recycler_card.setLayoutManager(new XLinearLayoutManager(1));
        model=new BoxPasswordInfo();
        bankCardForm = new WithdrawRequest();
        ((BetPresenter) presenter).loadWithdrawInfo();
        ((BetPresenter) presenter).loadBankList();
    }

    public static final int defaultValue = 0;

    public void showWithdrawInfo(PagedResponse data) {
        // Any code other than 200 is ignored, which leaves the card list without an adapter and
        // bankCardForm unfilled.
        if (data.getCode() == 200) {
            List<WithdrawItem> userBankInfoResults = data.getData().getResultList();
            most_money.setText("可发布"+data.getData().getRspWithdrawInfo().getTotal_account()+"金币");
            tvPayContentFive.setText(data.getData().getDesc());
            BaseRecyclerAdapter mAdapter = new MultiTypeAdapter(R.layout.item_card, 7, this, userBankInfoResults);
            recycler_card.setAdapter(mAdapter);
            // Every card with isDv true overwrites the previous one, so the last such card wins.
            // With cards A and B both marked, bankCardForm ends up with B's account. If no card is
            // marked, bankCardForm is left as it was.
            for(int i=0;i<userBankInfoResults.size();i++){
                if(userBankInfoResults.get(i).isDv()){
                    bankName =userBankInfoResults.get(i).getBankName();
                    bankAccount = userBankInfoResults.get(i).getBankAccount();
                    realName=userBankInfoResults.get(i).getRealName();
                    bankCardForm.setBankAccount(bankAccount);
                    bankCardForm.setBankAccountName(realName);
                    bankCardForm.setBankName(bankName);
                }
            }
            // The click handler gets the same list and adapter, with index 4, so it works on the
            // cards shown.
            mAdapter.itemClickListener = new ItemClickHandler(this, userBankInfoResults, mAdapter, 4);
        }
    }

    @OnClick({R.id.back, R.id.sell_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sell_confirm:
                String phone= PrefsHelper.getDefault().getString("phone");
                // The trimmed amount must be non-empty and parse as an int. 100 passes, while
                // 12.5, abc or 3000000000 (beyond int range) throw and show the whole-number
                // toast.
                String purser=UiHelpers.getTrimmedText(et_money);
                if(TextUtils.isEmpty(purser)){
                    ToastHelper.showDefault("请输入金币价格");
                    return;
                }
                boolean isInteger = false;
                try {
                    Integer.parseInt(purser);
                    isInteger = true;
                } catch (NumberFormatException e) {
                    // 不是整数
                }
                if(!isInteger){
                    ToastHelper.showDefault("请输入整数金额");
                    return;
                }
                // With no saved phone the account is treated as a guest. A dialog asks the user to
                // bind a phone, its callback is a MultiTypeHolder with index 22, and the password
                // popup is not shown.
                if(TextUtils.isEmpty(phone)){
                    CommonDialog dialog=new CommonDialog(this);
                    dialog.messageText = Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>");
                    dialog.negativeText = "取消";
                    dialog.positiveText = "前往绑定";
                    dialog.hideButtons = false;
                    dialog.callback = new MultiTypeHolder(this,dialog,22);
                    dialog.show();
                    return;
                }
                // 弹出提现密码箱窗口
                View popupDirectView = LayoutInflater.from(this).inflate(R.layout.pop_bxx_pwd, null);
                DialogBuilder window = new DialogBuilder(this);
                window.setView(popupDirectView);
                window.setOutsideTouchable();
                window.setDimAmount(0.7f);
                PopupHelper popupWindow = window.build();
                // Gravity 17 is Gravity.CENTER, so the popup is centered over layout. The new
                // popup replaces any earlier one kept in the field.
                popupWindow.show(layout, 17);
                this.popupWindow = popupWindow;

                PinEntryEditText pwdEditText = popupDirectView.findViewById(R.id.txt_pin_entry);
                TextView tvPwdTip = popupDirectView.findViewById(R.id.tv_pwd);
                TextView know = popupDirectView.findViewById(R.id.know);
                TextView tvTitle = popupDirectView.findViewById(R.id.tv_title);
                tvTitle.setText("提现密码箱");
                if (hasWithdrawPwd) {
                    tvPwdTip.setText("提示：请输入您的提现密码箱密码");
                } else {
                    tvPwdTip.setText("提示：请设置并牢记您的提现密码箱密码");
                }
                // The confirm listener gets the pin field and the raw amount string, not a parsed
                // number.
                know.setOnClickListener(new MultiActionClickListener(SellCoinActivity.this,
                        pwdEditText,purser,1));
                break;
        }
    }

}
