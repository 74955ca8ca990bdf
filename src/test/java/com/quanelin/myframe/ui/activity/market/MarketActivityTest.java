/*
 * Covers the gold-coin market, `MarketActivity`, for a logged-in member whose account id is stored
 * in preferences first. The setup builds the market, keeps its first fragment (the buy list) and
 * waits for the 8000 and 500 orders to show. Tests buy an order through the row's button, popup
 * and `BuyCoinActivity`, check that an order locked by another member is refused, and check that a
 * fractional sale is refused on the device. Other tests drive orders through the server API with
 * `Member.post` (list, lock, pay, withdraw) and then check what the orders screen shows, including
 * after it is rebuilt.
 */
package com.quanelin.myframe.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Member;
import com.quanelin.myframe.Screen;
import com.quanelin.myframe.Toasts;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

/** U49: gold-coin market (no screen starts it: it is started on its own): buy an order, sell refused. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {
    private final AppHost host = new AppHost();
    private MarketActivity market;
    private MarketToBuyFragment buy;
    private String token;

    @Before
    public void start() throws Exception {
        android.app.Activity main = host.start().launch(60000);
        host.login("13800000049");
        token = PrefsHelper.getDefault().getString("token");
        Screen.tab(main, 4); // the Me tab keeps the member's account id (the orders tell roles by it)
        // The market must not open before the account id is saved, since it is the value the
        // orders use to tell roles apart.
        assertTrue(AppHost.idleUntil(() -> !PrefsHelper.getDefault().getString("account").isEmpty(), 10000));
        market = Robolectric.buildActivity(MarketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketActivity.class)).setup().get();
        // Index 0 of the market's fragments is the buy list; its popup is used by `buy`.
        buy = (MarketToBuyFragment) market.fragments.get(0);
        assertTrue(AppHost.idleUntil(() -> Screen.shows(market, "8000RMB") && Screen.shows(market, "500RMB"), 10000));
        // Clearing here means `Screen.next` only sees screens started by the test itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    /** Taps 购买 on the order's row and 确定 on the popup. */
    private void buy(String money) {
        Screen.rowWith(market, money + "RMB").findViewById(R.id.tosellorbuy).performClick();
        // The popup belongs to the buy fragment, so the first tap must have shown it before
        // `queding` is clicked.
        buy.loadingDialog2.popupWindow.getContentView().findViewById(R.id.queding).performClick();
    }

    @Test
    public void aBoughtOrderIsPaidAndCredited() throws Exception {
        buy("2000");
        BuyCoinActivity pay = (BuyCoinActivity) Screen.next(5000);
        assertTrue(AppHost.idleUntil(() -> "¥2000".contentEquals(pay.money.getText()), 10000));
        double before = host.server.balanceOf(token);
        pay.confirm.performClick();
        // The popup dialog appears once payment returns, and only then is the balance compared.
        assertTrue(AppHost.idleUntil(() -> pay.popupDialog != null, 10000));
        assertEquals(before + 2000, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void anOrderLockedByAnotherBuyerIsRefused() throws Exception {
        JsonObject other = Member.signUp(host, "13800000149", "");
        // The other member lists type-1 orders from 0 to 10000 so the 500 order is included; if
        // several match, the last one's id is kept.
        JsonObject list = Member.post(host, other.get("token").getAsString(), "/gold-market/order/gold-list",
                "{\"type\":1,\"moneyMin\":0,\"moneyMax\":10000}");
        String orderOf500 = null;
        for (com.google.gson.JsonElement e : list.getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("money").getAsInt() == 500) {
                orderOf500 = e.getAsJsonObject().get("orderId").getAsString();
            }
        }
        // The other member locks the order, so this member's purchase of it must fail on the
        // server.
        Member.post(host, other.get("token").getAsString(), "/gold-market/order/gold-lock", "{\"orderId\":\"" + orderOf500 + "\"}");
        buy("500");
        assertTrue(AppHost.idleUntil(() -> Toasts.shown("订单已被锁定"), 10000));
        // No activity may start, so the payment screen never opens for a locked order.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSaleOfAFractionalAmountIsRefusedHere() throws Exception {
        market.tosell.performClick();
        AppHost.idleUntil(() -> market.findViewById(R.id.sell_coin) != null, 5000);
        market.findViewById(R.id.sell_coin).performClick();
        SellCoinActivity sell = (SellCoinActivity) Screen.next(5000);
        sell.et_money.setText("100.5");
        sell.sellConfirm.performClick();
        // The toast is checked right after the tap with no wait, so the refusal happens on the
        // device without a server call.
        assertTrue(Toasts.shown("请输入整数金额"));
    }

    /**
     * Returns the id of the first order with the given amount; when none matches it throws
     * `AssertionError`, which fails the test and names the amount.
     */
    private static String orderOf(JsonObject list, int money) {
        for (com.google.gson.JsonElement e : list.getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("money").getAsInt() == money) {
                return e.getAsJsonObject().get("orderId").getAsString();
            }
        }
        throw new AssertionError("no order of " + money);
    }

    @Test
    public void theSellerReleasesAPaidOrderFromTheOrders() throws Exception {
        // Funds of 500 cover the withdrawal of 300, which the following calls find as an order of
        // 300 in the buyer's list.
        Funds.add(host, token, 500);
        Member.post(host, token, "/gold-market/order/gold-withdraw", "{\"withdraw_money\":300}");
        String buyer = Member.signUp(host, "13800000249", "").get("token").getAsString();
        String order = orderOf(Member.post(host, buyer, "/gold-market/order/gold-list", "{\"type\":1,\"moneyMax\":10000}"), 300);
        Member.post(host, buyer, "/gold-market/order/gold-lock", "{\"orderId\":\"" + order + "\"}");
        // The buyer locks and then pays the order, sending a bank name, account and account
        // holder; the holder is what the seller's popup must show.
        Member.post(host, buyer, "/gold-market/order/gold-pay", "{\"orderId\":\"" + order
                + "\",\"bank_name\":\"工商银行\",\"bank_account\":\"6222001234\",\"bank_account_name\":\"李四\"}");
        double before = host.server.balanceOf(buyer);

        Screen.tap(market.findViewById(R.id.order));
        android.app.Activity orders = Screen.next(5000);
        assertTrue(AppHost.idleUntil(() -> Screen.shows(orders, "300RMB"), 10000));
        View row = Screen.rowWith(orders, "300RMB");
        // the home page's notice popup (MainActivity after the login) is not the one
        android.widget.PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row.findViewById(R.id.tosellorbuy).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != notice, 10000));
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.texts(tip).contains("付款名称:李四"));
        tip.findViewById(R.id.queding).performClick();
        // Confirming releases the order, and the buyer must receive exactly the 300 paid for.
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(buyer) == before + 300, 10000));
    }

    @Test
    public void theOrdersShowAgainWhenTheirScreenIsRebuilt() throws Exception {
        String order = orderOf(Member.post(host, token, "/gold-market/order/gold-list", "{\"type\":1,\"moneyMax\":10000}"), 500);
        // The member locks the 500 order, which is expected to put it in this member's own orders
        // list.
        Member.post(host, token, "/gold-market/order/gold-lock", "{\"orderId\":\"" + order + "\"}");
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        assertTrue(AppHost.idleUntil(() -> Screen.shows(orders.get(), "500RMB"), 10000));
        // After `recreate`, `orders.get()` is the new activity, which must list the order again.
        orders.recreate(); // e.g. the phone is turned
        assertTrue(AppHost.idleUntil(() -> Screen.shows(orders.get(), "500RMB"), 10000));
    }
}
