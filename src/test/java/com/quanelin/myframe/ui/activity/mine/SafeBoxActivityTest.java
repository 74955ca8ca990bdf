/*
 * Walks one member through the safe box against the local server. The wallet is funded with 300
 * and the Me tab is opened. A box PIN is set, a wrong PIN is refused, and the right PIN opens
 * SafeBoxActivity. Inside, the deposit and withdrawal forms are driven through move, with the
 * server balance checked after each step, and the detail page must then list three records.
 * enterPin and move both wait for a new toast or another sign of completion before returning the
 * latest toast, so each step sees the outcome of the one before.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Wallet;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U36: safe box (password, deposit, take out, detail). */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxActivityTest {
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

    /** Presses 保险箱 on the Me tab, types the PIN and confirms. */
    private String enterPin(MineFragment mine, String pin) throws Exception {
        mine.getView().findViewById(R.id.mine_bxx).performClick();
        ((TextView) mine.popupWindow.contentView.findViewById(R.id.txt_pin_entry)).setText(pin);
        // The toast is captured before the click so the wait can tell a new message from the old
        // one; a repeat of the same text would not count as new.
        String before = Wallet.toast();
        mine.popupWindow.contentView.findViewById(R.id.know).performClick();
        // peekNextStartedActivity leaves the started Intent queued for the test to take. The 5 s
        // wait is not asserted, so if neither a toast nor an activity start happens, the old toast
        // is returned.
        AppHost.idleUntil(() -> !Wallet.toast().equals(before) || shadowOf(app).peekNextStartedActivity() != null, 5000);
        return Wallet.toast();
    }

    /**
     * Types the amount, presses the given button, and waits up to 5 s for either a new toast or
     * the amount field being cleared, which the form does on success. It then returns the latest
     * toast.
     */
    private String move(View form, int button, String money) throws Exception {
        ((TextView) form.findViewById(R.id.et_money)).setText(money);
        String before = Wallet.toast();
        form.findViewById(button).performClick();
        AppHost.idleUntil(() -> !Wallet.toast().equals(before) || ((TextView) form.findViewById(R.id.et_money)).length() == 0, 5000);
        return Wallet.toast();
    }

    @Test
    public void passwordOpensTheBoxAndMoneyMovesBothWays() throws Exception {
        MainActivity main = (MainActivity) host.login("13800003601");
        Funds.add(host, Wallet.token(), 300);
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Index 4 is the fifth bottom-navigation item, the Me tab that hosts MineFragment.
        tabs.getChildAt(4).performClick();
        AppHost.idleUntil(() -> Wallet.fragment(main, MineFragment.class) != null, 5000);
        MineFragment mine = Wallet.fragment(main, MineFragment.class);
        // Seeing 300 on the Me page confirms the funding reached the UI before the box is used.
        assertTrue(AppHost.idleUntil(() -> mine.getView() != null && Wallet.shows(mine.getView(), "300"), 10000));

        // With no box password yet, the first entry sets it; hasBoxPassword turning true, with no
        // activity started, confirms this.
        enterPin(mine, "123456");
        assertTrue(AppHost.idleUntil(() -> mine.hasBoxPassword, 5000));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("保险箱密码错误", enterPin(mine, "654321"));
        assertNull(shadowOf(app).getNextStartedActivity());
        enterPin(mine, "123456");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SafeBoxActivity.class.getName(), next.getComponent().getClassName());
        // The Intent carries the wallet balance as total_account, 300 after the funding.
        assertEquals(300, next.getDoubleExtra("total_account", 0), 0.001);

        SafeBoxActivity box = Robolectric.buildActivity(SafeBoxActivity.class, next).setup().get();
        View into = Wallet.fragment(box, SafeIntoFragment.class).getView();
        assertEquals("请输入金额", move(into, R.id.btn_into, ""));
        // 500 is more than the 300 in the wallet, so the deposit is refused.
        assertEquals("余额不足", move(into, R.id.btn_into, "500"));
        move(into, R.id.btn_into, "100");
        // 300 − 100 deposited = 200 left in the wallet on the server.
        assertEquals(200, host.server.balanceOf(Wallet.token()), 0.001);
        View out = Wallet.fragment(box, SafeOutFragment.class).getView();
        // The withdrawal page already shows the 100.00 deposited through the other page.
        assertEquals("100.00", ((TextView) out.findViewById(R.id.out_boxye)).getText().toString());
        // 150 is more than the 100 in the box.
        assertEquals("保险箱余额不足", move(out, R.id.btn_out, "150"));
        move(out, R.id.btn_out, "50");
        // 200 + 50 taken out = 250; the deposit page's box balance must drop to 50.00.
        assertEquals(250, host.server.balanceOf(Wallet.token()), 0.001);
        assertEquals("50.00", ((TextView) into.findViewById(R.id.in_boxye)).getText().toString());
        ((ViewPager) box.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The fragment is looked up after the pager moves to page 2, the point at which its
        // records are expected to load.
        SafeDetailFragment detail = Wallet.fragment(box, SafeDetailFragment.class);
        assertTrue(AppHost.idleUntil(() -> detail.dataList != null && detail.dataList.size() == 3, 10000));
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(detail.getView(), "保险箱转出"), 5000));
    }
}
