/*
 * Checks the account details screen for a member whose account holds a recharge and a transfer
 * into the box. After logging in, adding 100 and moving 40 into the box through Wallet.post, the
 * test opens the screen and narrows its rows. It picks entries from the game-type picker and then
 * the time picker. Wallet.settle runs before the host is stopped.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Wallet;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U37: account transactions, by type and by time. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsActivityTest {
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

    /** Opens a picker and taps its entry at this position. */
    private void pick(AccountDetailsActivity screen, int picker, int position) throws Exception {
        // Opening a picker shows a popup, and its list is read from the latest popup window.
        screen.findViewById(picker).performClick();
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_time);
        // Waits until the entry at position exists; position counts from 0.
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() > position, 5000));
        list.getChildAt(position).performClick();
    }

    @Test
    public void transactionsAreListedAndFiltered() throws Exception {
        host.login("13800003701");
        Funds.add(host, Wallet.token(), 100);
        // The box password is set first, then 40 is moved into the box.
        Wallet.post(host, "/platform-ns/v1.0/member/box-setpass", "{\"boxpass\":\"123456\"}");
        Wallet.post(host, "/platform-ns/v1.0/member/box-add", "{\"add_account\":40}");
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class,
                new Intent(app, AccountDetailsActivity.class)).setup().get();
        // Both rows must be listed before any filter is applied.
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(screen, "充值 R") && Wallet.shows(screen, "转入保险箱"), 10000));
        // The game list must be loaded before the game picker can offer entries.
        assertTrue(AppHost.idleUntil(() -> screen.gameList != null, 5000));

        // The seventh game entry hides the recharge row and keeps the box rows.
        pick(screen, R.id.layout_select_game, 6);
        assertTrue(AppHost.idleUntil(() -> !Wallet.shows(screen, "充值 R"), 10000));
        assertTrue(Wallet.shows(screen, "转入保险箱"));
        assertTrue(Wallet.shows(screen, "保险箱"));

        pick(screen, R.id.layout_select_time, 1);
        // The second time entry hides the transfer made in this test as well.
        assertTrue(AppHost.idleUntil(() -> !Wallet.shows(screen, "转入保险箱"), 10000));
        assertFalse(Wallet.shows(screen, "充值 R"));
    }
}
