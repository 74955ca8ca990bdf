/*
 * Robolectric tests for the self-withdraw form, the records screen and the server-side review,
 * each run with a member who has 300 credited through Funds. The withdraw helper fills the amount,
 * presses the button and, if the PIN box opens, enters and confirms a PIN, then waits for a new
 * toast. The first test withdraws 100 and opens the record. It then has the server refuse it and
 * checks that the balance returns to 300. The second test walks through each refusal, from an
 * empty amount to a wrong PIN, and checks that the balance never moved.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Wallet;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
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

/** U33: withdraw; U35: withdrawal records and wager flow. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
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

    /** Types the amount, presses 提现 and, when the password box opens, types the PIN and confirms. */
    private String withdraw(WithdrawalSelfFragment self, String money, String pin) throws Exception {
        // popupDialog is cleared before the click, so a non-null value afterwards can only be a
        // box opened by this press. The toast text is saved first, so the wait can tell a new
        // message from the old one. If nothing new shows within 5 s, the old text is returned, so
        // the caller's assertion compares against that.
        View form = self.getView();
        ((TextView) form.findViewById(R.id.withidrawal_money)).setText(money);
        String before = Wallet.toast();
        self.popupDialog = null;
        form.findViewById(R.id.btn_withdrawal).performClick();
        // A null pin means the form should refuse before any PIN box opens, so no PIN is typed.
        if (pin != null && self.popupDialog != null) {
            View pop = self.popupDialog.contentView;
            ((TextView) pop.findViewById(R.id.txt_pin_entry)).setText(pin);
            pop.findViewById(R.id.know).performClick();
        }
        AppHost.idleUntil(() -> !Wallet.toast().equals(before), 5000);
        return Wallet.toast();
    }

    @Test
    public void withdrawalSetsThePasswordIsListedAndARefusalRefunds() throws Exception {
        host.login("13800003301");
        Funds.add(host, Wallet.token(), 300);
        Wallet.bindCard(host, "张三", "6222000011112222");
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class, new Intent(app, WithdrawalActivity.class)).setup().get();
        WithdrawalSelfFragment self = Wallet.fragment(screen, WithdrawalSelfFragment.class);
        // selectedBankName becomes non-null once the bound card has loaded as the withdraw method;
        // the amount cannot be sent before that.
        assertTrue(AppHost.idleUntil(() -> self.selectedBankName != null, 10000));
        assertTrue(Wallet.shows(screen, "300"));
        View flow = Wallet.fragment(screen, WithdrawalDetailsFragment.class).getView();
        // The wager-flow page must list the 300 credit with two decimals.
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(flow, "300.00"), 10000));
        // The member has no withdrawal password yet, so the test expects the PIN typed in the box
        // to be set as one, and the 100 to be taken, leaving 300 − 100 = 200 at the server.
        assertEquals("提现密码已设置", withdraw(self, "100", "123456"));
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(Wallet.token()) == 200, 10000));

        // The header's right button must open the records screen.
        screen.findViewById(R.id.head_right).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WithdrawalDetailActivity.class.getName(), next.getComponent().getClassName());
        WithdrawalDetailActivity records = Robolectric.buildActivity(WithdrawalDetailActivity.class, next).setup().get();
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(records, "审核中"), 10000));
        // The order number is read from the first record and handed to the server's review, which
        // here refuses it.
        String orderNo = ((TextView) records.findViewById(R.id.bianhao)).getText().toString();
        assertTrue(host.server.reviewWithdrawal(orderNo, false));
        // After the refusal the 100 is back, so the balance is 300 again; the 0.001 delta is only
        // for comparing doubles.
        assertEquals(300, host.server.balanceOf(Wallet.token()), 0.001);
    }

    @Test
    public void withdrawalRulesRefuseBeforeAndAtTheServer() throws Exception {
        host.login("13800003302");
        Funds.add(host, Wallet.token(), 300);
        // The password is set through the server before the screen opens, so the form should see
        // hasWithdrawPassword without any box.
        Wallet.post(host, "/platform-ns/v1.0/member/Withdrawalpass", "{\"boxpass\":\"123456\"}");
        ActivityController<WithdrawalActivity> c = Robolectric.buildActivity(WithdrawalActivity.class, new Intent(app, WithdrawalActivity.class)).setup();
        WithdrawalSelfFragment self = Wallet.fragment(c.get(), WithdrawalSelfFragment.class);
        assertTrue(AppHost.idleUntil(() -> self.hasWithdrawPassword, 10000));
        assertEquals("请输入提现金额", withdraw(self, "", null));
        // With no account bound, a valid amount is refused for the missing withdraw method.
        assertEquals("请选择提现方式", withdraw(self, "100", null));
        Wallet.bindCard(host, "张三", "6222000011113333");
        // After binding the card, a pause and resume lets the form pick the card up as its method.
        c.pause().resume();
        assertTrue(AppHost.idleUntil(() -> self.selectedBankName != null, 10000));
        assertEquals("请输入整数金额", withdraw(self, "100.5", null));
        // An amount of 500 is over the 300 balance and is refused even with the right PIN; 100
        // with a wrong PIN is refused for the password.
        assertEquals("余额不足", withdraw(self, "500", "123456"));
        assertEquals("提现密码错误", withdraw(self, "100", "654321"));
        assertEquals(300, host.server.balanceOf(Wallet.token()), 0.001);
    }
}
