/*
 * Checks the recharge screen's four payment styles and the recharge history against the local
 * server. Each test logs in its own member and opens the screen with open, which waits for the
 * style list to show 支付宝. A style is picked by clicking a row of recycler_style by index, or the
 * default style is used. The two charge overloads fill a form, press btn_charge and return the
 * latest toast, so local validation messages can be asserted in order. Money is credited only on a
 * real payment step: the tests check that the balance stays the same until a pay page is opened or
 * confirmRecharge is called. Wallet.settle runs before the server stops.
 */
package com.quanelin.myframe.ui.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Wallet;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U31: recharge (online pay, bank transfer, USDT, VIPPay); U32: recharge history. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
    }

    @After
    public void stop() {
        Wallet.settle();
        host.stop();
    }

    private RechargeActivity open() throws Exception {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class, new Intent(app, RechargeActivity.class)).setup().get();
        // 支付宝 appearing means the payment styles have loaded from the server.
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(screen, "支付宝"), 10000));
        return screen;
    }

    /**
     * Sets et_money and, unless name is null, et_name; a null name leaves whatever is already
     * typed. It then presses charge, waits up to 3 s for a new toast and returns the latest one.
     * If no new toast appears it returns the old one, so an assertion expecting a specific message
     * then fails.
     */
    private String charge(View form, String money, String name) throws Exception {
        ((TextView) form.findViewById(R.id.et_money)).setText(money);
        if (name != null) {
            ((TextView) form.findViewById(R.id.et_name)).setText(name);
        }
        String before = Wallet.toast();
        form.findViewById(R.id.btn_charge).performClick();
        AppHost.idleUntil(() -> !Wallet.toast().equals(before), 3000);
        return Wallet.toast();
    }

    @Test
    public void onlineOrderIsCreditedWhenItsPayPageIsPaid() throws Exception {
        host.login("13800003101");
        // The starting balance is recorded so credits are checked relative to it.
        double before = host.server.balanceOf(Wallet.token());
        RechargeActivity screen = open();
        View form = Wallet.fragment(screen, OnlineFragment.class).getView();
        // A zero amount is refused locally with a toast, before any order is made.
        assertEquals("请输入正确金额", charge(form, "0", null));
        ((TextView) form.findViewById(R.id.et_money)).setText("100");
        // Clicked directly rather than through charge, because success starts an activity instead
        // of showing a toast.
        form.findViewById(R.id.btn_charge).performClick();
        // A one-element array lets the lambda store the Intent it found, since lambdas can only
        // capture effectively final locals.
        Intent[] pay = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        // The order's pay page is opened as an ACTION_VIEW Intent carrying a URL.
        assertEquals(Intent.ACTION_VIEW, pay[0].getAction());
        assertEquals(before, host.server.balanceOf(Wallet.token()), 0.001);
        // Loading the pay URL through Wallet.open counts as paying, after which the server credits
        // 100.
        Wallet.open(pay[0].getDataString());
        assertEquals(before + 100, host.server.balanceOf(Wallet.token()), 0.001);
    }

    @Test
    public void bankTransferWaitsInTheHistoryUntilConfirmed() throws Exception {
        host.login("13800003102");
        double before = host.server.balanceOf(Wallet.token());
        RechargeActivity screen = open();
        ((RecyclerView) screen.findViewById(R.id.recycler_style)).getChildAt(1).performClick();
        // Row 1 is the bank-transfer style; the bank name shows once its details have loaded.
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(screen, "中国工商银行"), 10000));
        View form = Wallet.fragment(screen, UnlineFragment.class).getView();
        // The expected messages run in order: empty amount, non-integer 100.5, a valid 200 with no
        // payer name, then 50 with a name, which is below the 100 minimum.
        assertEquals("请输入充值金额", charge(form, "", null));
        assertEquals("请输入整数金额", charge(form, "100.5", null));
        assertEquals("请输入转账人姓名", charge(form, "200", null));
        assertEquals("最低充值 100", charge(form, "50", "张三"));
        ((TextView) form.findViewById(R.id.et_money)).setText("200");
        // The payer name typed in the previous charge call is still in et_name, so this 200
        // submission passes every local check.
        form.findViewById(R.id.btn_charge).performClick();
        // Success shows a popup with payment instructions instead of a toast, so the popup's text
        // is awaited.
        assertTrue(AppHost.idleUntil(() -> shadowOf(app).getLatestPopupWindow() != null
                && Wallet.shows(shadowOf(app).getLatestPopupWindow().getContentView(), "成功付款后"), 10000));
        // The transfer order is only pending, so the balance is unchanged.
        assertEquals(before, host.server.balanceOf(Wallet.token()), 0.001);

        screen.findViewById(R.id.head_right).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RechargeDetailActivity.class.getName(), next.getComponent().getClassName());
        RechargeDetailActivity history = Robolectric.buildActivity(RechargeDetailActivity.class, next).setup().get();
        history.findViewById(R.id.rb_2).performClick();
        // The new order is awaited on the selected history tab, where it must show as 待确认.
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(history, "待确认"), 10000));
        View list = Wallet.fragment(history, UnlineRechargeFragment.class).getView();
        // The first bianhao found in the fragment's view is taken as this member's single order.
        String orderNo = ((TextView) list.findViewById(R.id.bianhao)).getText().toString();
        assertTrue(host.server.confirmRecharge(orderNo));
        // Only after the server confirms the order is the 200 credited.
        assertEquals(before + 200, host.server.balanceOf(Wallet.token()), 0.001);
    }

    @Test
    public void usdtOrderNeedsItsIdAndAmountAndIsCreditedAtTheRate() throws Exception {
        host.login("13800003103");
        RechargeActivity screen = open();
        ((RecyclerView) screen.findViewById(R.id.recycler_style)).getChildAt(3).performClick();
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(screen, "TStandInAddress"), 10000));
        View form = Wallet.fragment(screen, USDTFragment.class).getView();
        // This overload sets the id before the amount. An empty id with 10 gives the id message;
        // an empty amount with an id gives the amount message and leaves abc123 in place for the
        // later submit.
        assertEquals("请输入交易ID", charge(form, R.id.usdt_money, "10", R.id.et_id, ""));
        assertEquals("请输入充值usdt数量", charge(form, R.id.usdt_money, "", R.id.et_id, "abc123"));
        ((TextView) form.findViewById(R.id.usdt_money)).setText("10");
        // Asserted without waiting, so the converted total is computed as the amount is typed: 10
        // USDT shown as 72.00 means 7.2 per USDT.
        assertTrue(Wallet.shows(form, "最终充值到账金额为：72.00"));
        form.findViewById(R.id.btn_charge).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(app).getLatestPopupWindow() != null, 10000));
        // The order number is taken from the first entry of data.data returned by the recharge-log
        // endpoint, not from the UI.
        String orderNo = Wallet.post(host, "/platform-ns/v1.0/member/recharge-log", "{\"recharge_type\":1}")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("order_no").getAsString();
        assertTrue(host.server.confirmRecharge(orderNo));
        // Checked as an absolute 72 rather than before + 72, so this member must start with an
        // empty wallet.
        assertEquals(72, host.server.balanceOf(Wallet.token()), 0.001);
    }

    @Test
    public void vipPayDepositIsPaidFromTheVipWalletUpToItsBalance() throws Exception {
        host.login("13800003104");
        RechargeActivity screen = open();
        ((RecyclerView) screen.findViewById(R.id.recycler_style)).getChildAt(4).performClick();
        // The row click creates the VIPPay fragment, so the test waits for it; this wait is not
        // asserted, and a missing fragment fails on the next line.
        AppHost.idleUntil(() -> Wallet.fragment(screen, VIPPayFragment.class) != null, 5000);
        View form = Wallet.fragment(screen, VIPPayFragment.class).getView();
        // The form is expected to show the VIP wallet's 1000 balance, which sets the limit checked
        // next.
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(form, "1000"), 10000));
        assertEquals("请输入金额", charge(form, "", null));
        // 2000 is more than the 1000 VIP wallet balance.
        assertEquals("VIPPay 钱包余额不足", charge(form, "2000", null));
        ((TextView) form.findViewById(R.id.et_money)).setText("300");
        form.findViewById(R.id.btn_charge).performClick();
        Intent[] page = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (page[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals(VIPPayActivity.class.getName(), page[0].getComponent().getClassName());
        // The 300 is credited at once with no confirmation step, unlike the bank and USDT orders.
        assertEquals(300, host.server.balanceOf(Wallet.token()), 0.001);
    }

    /**
     * Variant for forms whose amount and id fields have other ids. The id is typed before the
     * amount, and the same toast wait as the other overload decides what is returned.
     */
    private String charge(View form, int moneyField, String money, int idField, String id) throws Exception {
        ((TextView) form.findViewById(idField)).setText(id);
        ((TextView) form.findViewById(moneyField)).setText(money);
        String before = Wallet.toast();
        form.findViewById(R.id.btn_charge).performClick();
        AppHost.idleUntil(() -> !Wallet.toast().equals(before), 3000);
        return Wallet.toast();
    }
}
