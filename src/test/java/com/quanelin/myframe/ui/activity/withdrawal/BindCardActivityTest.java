/*
 * Robolectric tests for binding withdrawal accounts, run against the AppHost started before each
 * test and stopped after it. The first test goes from the card page of WithdrawalActivity into
 * BindCardActivity. It fills the form one field at a time and checks the message each press of the
 * bind button gives. It then confirms the card through the bind-card-list request and unbinds it
 * from the card list. The second test binds a bank card through Wallet first, then binds a
 * USDT-TRC20 address from the withdraw page, where the name must match the one on that card.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Wallet;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** U34: withdrawal accounts (bind and unbind a bank card, bind a USDT wallet). */
@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
    }

    @After
    public void stop() {
        // Wallet is settled before the host stops, so anything it still has pending ends while the
        // host is running.
        Wallet.settle();
        host.stop();
    }

    /**
     * Clicks the form's bind button and returns the string Wallet.toastAfter reports for that
     * click; the tests compare it with the message the screen should show.
     */
    private static String press(Activity screen) throws Exception {
        return Wallet.toastAfter(() -> screen.findViewById(R.id.bing_card).performClick());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Asks the server for the member's bound accounts with an empty JSON body and returns the
     * whole reply as text, so checks are plain substring searches on the card number or address.
     */
    private String cards() throws Exception {
        return Wallet.post(host, "/platform-ns/v1.0/member/bind-card-list", "{}").toString();
    }

    @Test
    public void bankCardIsBoundFromTheWalletTabAndUnbound() throws Exception {
        host.login("13800003401");
        // The ViewPager is set to index 2 next, and the fragment is looked up only after that
        // change, with a wait for it to appear.
        ActivityController<WithdrawalActivity> c = Robolectric.buildActivity(WithdrawalActivity.class, new Intent(app, WithdrawalActivity.class)).setup();
        ((ViewPager) c.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        AppHost.idleUntil(() -> Wallet.fragment(c.get(), WithdrawalCardFragment.class) != null, 5000);
        WithdrawalCardFragment wallet = Wallet.fragment(c.get(), WithdrawalCardFragment.class);
        AppHost.idleUntil(() -> wallet.getView() != null, 5000);
        wallet.getView().findViewById(R.id.bing_card).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BindCardActivity.class.getName(), next.getComponent().getClassName());

        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, next).setup().get();
        // Waits up to 10 s for the bank adapter, so the list of banks has loaded before the first
        // press.
        assertTrue(AppHost.idleUntil(() -> bind.cardAdapter != null, 10000));
        // With every field empty, the name prompt comes first; each later press fills one more
        // field, which proves the form checks name, bank, card number and address in that order.
        assertEquals("请输入您的姓名", press(bind));
        type(bind, R.id.bank_name, "张三");
        assertEquals("请选择开户行", press(bind));
        bind.findViewById(R.id.bank_choose).performClick();
        // Row 1 is only clickable once at least two rows are laid out; its bank name must then
        // show in the chooser field.
        AppHost.idleUntil(() -> bind.cardRecycler.getChildCount() > 1, 5000);
        bind.cardRecycler.getChildAt(1).performClick();
        assertEquals("中国建设银行", ((TextView) bind.findViewById(R.id.bank_choose)).getText().toString());
        assertEquals("请输入开户行卡号", press(bind));
        type(bind, R.id.bank_card, "6217000011112222");
        assertEquals("请输入开户行地址", press(bind));
        type(bind, R.id.bank_address, "上海分行");
        assertEquals("绑定成功", press(bind));
        // A successful bind closes the screen, and the card must also be stored at the server.
        assertTrue(bind.isFinishing());
        assertTrue(cards().contains("6217000011112222"));

        // The host activity goes through onPause and onResume, and the wait below expects the card
        // list to show exactly one row with the chosen bank afterwards.
        c.pause().resume();
        RecyclerView list = wallet.getView().findViewById(R.id.recycler);
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() == 1 && Wallet.shows(list, "中国建设银行"), 10000));
        // The unbind control sits on the row itself; removal is checked at the server by polling
        // the card list.
        list.getChildAt(0).findViewById(R.id.init_account).performClick();
        assertTrue(AppHost.idleUntil(() -> {
            try {
                return !cards().contains("6217000011112222");
            } catch (Exception e) {
                // A failed request counts as not yet removed, so polling goes on until the 10 s
                // limit.
                return false;
            }
        }, 10000));
    }

    @Test
    public void usdtWalletIsBoundFromTheWithdrawScreenUnderTheCardName() throws Exception {
        host.login("13800003402");
        // The bank card is bound under a known name before the screen opens, because the USDT form
        // compares its name with this one.
        Wallet.bindCard(host, "张三", "6222000011114444");
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class, new Intent(app, WithdrawalActivity.class)).setup().get();
        // The self-withdraw fragment is read straight after setup without a wait, so it must
        // already exist then.
        WithdrawalSelfFragment self = Wallet.fragment(screen, WithdrawalSelfFragment.class);
        RecyclerView banks = self.getView().findViewById(R.id.recyclerBanks);
        assertTrue(AppHost.idleUntil(() -> banks.getChildCount() > 0, 10000));
        banks.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WithdrawalBanksActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 of the methods list must start WithdrawalBanksActivity with USDT-TRC20 passed in
        // the "bank" extra.
        assertEquals("USDT-TRC20", next.getStringExtra("bank"));

        WithdrawalBanksActivity bind = Robolectric.buildActivity(WithdrawalBanksActivity.class, next).setup().get();
        type(bind, R.id.bank_name, "李四");
        // A name alone is not enough; the missing-address message names the chosen method.
        assertEquals("请输入USDT-TRC20号", press(bind));
        type(bind, R.id.bank_address, "TStandInWallet0001");
        // A different name from the bound card's is refused; switching to the card's name lets the
        // same address bind.
        assertEquals("姓名须与已绑定的一致", press(bind));
        type(bind, R.id.bank_name, "张三");
        assertEquals("绑定成功", press(bind));
        assertTrue(cards().contains("TStandInWallet0001"));
    }
}
