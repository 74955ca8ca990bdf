/*
 * Shows a coin purchase order for payment. It reads an order id from the launching intent, asks
 * the presenter to load that order, and fills in the seller's bank details, the amount and a list
 * of payment channels when showOrderInfo receives a code-200 response. The copy buttons put each
 * seller detail on the clipboard and toast it. The confirm button submits presenter4, which holds
 * the order id and, once loaded, the details of the channel flagged isDv. A countdown timer starts
 * with the screen and is cancelled in onDestroy. showPayTipDialog shows a tip popup on code 200
 * and otherwise toasts the server message.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.trackselection.GuardClickListener;

import app.model.OrderIdRequest;
import app.model.WithdrawRequest;

import app.popup.PopupHelper;

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;

import recycler.BaseRecyclerAdapter;

import app.lottery2.ItemClickHandler;

import dialog.DialogBuilder;

import app.model6.BankCard2;
import app.model6.SearchResponse;
import app.model6.SellOrderPageResponse;

import app.util.CommonUtils;

import app.adapter.MultiTypeAdapter;

import app.update.UpdatePresenter;

import callback.ApiField;

import contract.ChildAttachListener;

public class BuyCoinActivity extends BaseMvpActivity<ApiField, UpdatePresenter> implements ChildAttachListener {
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.pay_style_recycler)
    RecyclerView payStyleRecycler;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_copy)
    TextView bankNameCopy;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_name_copy)
    TextView accountNameCopy;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.bank_account_copy)
    TextView bankAccountCopy;
    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;
    @BindView(R.id.pay_layout)
    LinearLayout pay_layout;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.money)
    TextView money;
    @BindView(com.youth.banner.R.id.time)
    TextView time;
    @BindView(R.id.time_layout)
    LinearLayout time_layout;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * These stay null until showOrderInfo handles a code-200 response, so the copy buttons copy
     * and toast whatever is here at tap time.
     */
    public String sellBankAccount;
    public String sellBankName;
    public String sellBankUsername;

    public static final int DEFAULT_TYPE = 0;

    /**
     * Replaced with the newest popup each time showPayTipDialog gets a code-200 response.
     */
    public PopupHelper popupDialog;
    /**
     * Created in initData with the order id only; showOrderInfo then adds bank name, account and
     * account name from the flagged channel. It is null before initData runs.
     */
    public WithdrawRequest presenter4;

    /**
     * Details of the payment channel flagged isDv, the same values that are copied into
     * presenter4.
     */
    public String payBankName;
    public String payRealName;
    public String payBankAccount;

    /**
     * Dispatches on the clicked view's id. Confirm sends presenter4 as it is at that moment:
     * before the order has loaded, or when no channel is flagged, it carries only the order id. It
     * then shows the loading indicator.
     */
    @OnClick({R.id.back, R.id.confirm,R.id.bank_name_copy,R.id.bank_account_copy,R.id.account_name_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.bank_name_copy:
                CommonUtils.copyToClipboard(BuyCoinActivity.this, sellBankName);
                ToastHelper.showDefault(sellBankName);
                break;
            case R.id.account_name_copy:
                CommonUtils.copyToClipboard(BuyCoinActivity.this, sellBankUsername);
                ToastHelper.showDefault(sellBankUsername);
                break;
            case R.id.bank_account_copy:
                CommonUtils.copyToClipboard(BuyCoinActivity.this, sellBankAccount);
                ToastHelper.showDefault(sellBankAccount);
                break;
            case R.id.confirm:
                presenter.submitWithdraw(presenter4);
                showLoading();
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tobuy;
    }

    /**
     * initInjector runs first. presenter and extraPresenter are then created fresh with the
     * concrete types given as the class's type arguments.
     */
    @Override
    public final void initPresenter() {
        initInjector();
        presenter = new ApiField();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("在线支付");
        Intent intent = getIntent();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        payStyleRecycler.setLayoutManager(layoutManager);

        // If the extra is missing, orderId is null and is still placed in both requests.
        String orderId = intent.getStringExtra("orderId");
        int buyer = intent.getIntExtra("buyer", 0);
        // A buyer extra of 1 hides the countdown row and the confirm button, leaving only the copy
        // actions. Any other value, including the default 0 when the extra is absent, keeps them
        // visible.
        if (buyer == 1) {
            time_layout.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }
        // The same order id goes into the load request and the submit request, so confirm always
        // targets the order that was loaded.
        OrderIdRequest request = new OrderIdRequest();
        presenter4 = new WithdrawRequest();
        presenter4.setOrderId(orderId);
        request.setOrderId(orderId);
        presenter.loadOrder(request);

        showLoading();

        // The timer starts even when its row has just been hidden for buyer 1.
        countDownTimer = new BuyCoinCountDownTimer(this);

        countDownTimer.start();

    }


    public BuyCoinCountDownTimer countDownTimer;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData created the timer. Setting
        // the field to null makes a second cancel impossible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The loading indicator is dismissed for any code, but a non-200 code leaves every field and
     * the list empty. With code 200, getData and its result list are read without null checks.
     */
    public final void showOrderInfo(SellOrderPageResponse sellOrderPageResponse) {
        dismissLoading();
        if (sellOrderPageResponse.getCode() == 200) {
            List<BankCard2> result = sellOrderPageResponse.getData().getResultList();
            tvPayContentFive.setText(sellOrderPageResponse.getData().getDesc());
            sellBankName = sellOrderPageResponse.getData().getSellBankName();
            sellBankUsername = sellOrderPageResponse.getData().getSellBankUsername();
            sellBankAccount = sellOrderPageResponse.getData().getSellBankAccount();
            bankName.setText(sellBankName);
            accountName.setText(sellBankUsername);
            bankAccount.setText(sellBankAccount);
            order.setText(sellOrderPageResponse.getData().getOrderId());
            money.setText("¥" + sellOrderPageResponse.getData().getMoney());
            // The adapter gets the item layout, the value 5, this activity and the channel list.
            // Its click handler is attached only after it is set on the RecyclerView.
            BaseRecyclerAdapter buyCoinChannalAdapter = new MultiTypeAdapter(R.layout.item_card, 5, this, result);
            payStyleRecycler.setAdapter(buyCoinChannalAdapter);

            // Every flagged channel overwrites the previous one, so the last flagged channel wins.
            // For flags [false, true, true], presenter4 ends up with the third channel's details;
            // with no flags set, it keeps only the order id.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isDv()) {
                    payBankName = result.get(i).getBankName();
                    payBankAccount = result.get(i).getBankAccount();
                    payRealName = result.get(i).getRealName();
                    presenter4.setBankAccount(payBankAccount);
                    presenter4.setBankAccountName(payRealName);
                    presenter4.setBankName(payBankName);
                }
            }

            // The handler receives the same list and adapter that the RecyclerView shows, plus the
            // value 3.
            buyCoinChannalAdapter.onItemClickListener = new ItemClickHandler(this, result, buyCoinChannalAdapter, 3);


        }
    }

    /**
     * Always dismisses the loading indicator first. With code 200 it builds a full-width,
     * non-cancelable popup with 0.5 dimming and shows it centred on pay_layout; any other code
     * only toasts the response message.
     */
    public final void showPayTipDialog(SearchResponse searchResponse) {
        dismissLoading();
        if (searchResponse.getCode() == 200) {
            View popupContent = LayoutInflater.from(this).inflate(R.layout.pop_buy_tip, null);
            DialogBuilder builder = new DialogBuilder(this);
            builder.setView(popupContent);
            builder.setFullWidth();
            builder.setCancelable(false);
            builder.setDimAmount(0.5f);
            PopupHelper dialog = builder.create();
            dialog.show(pay_layout, Gravity.CENTER);
            popupDialog = dialog;
            // This local confirm hides the activity's confirm field. It is the popup's own button,
            // wired with a GuardClickListener built from 8 and this activity.
            TextView confirm = popupContent.findViewById(R.id.queding);
            confirm.setOnClickListener(new GuardClickListener(8, this));

        } else {
            ToastHelper.showDefault(searchResponse.getMsg());
        }

    }


}
