/*
 * Checks that money moved into a game platform shows on the balance screen and can be moved back
 * to the wallet. The member is funded with 100 and then joins game 9001 through a direct server
 * call, which leaves the wallet at 0. The screen must then show ￥100.0. The transfer-out button on
 * its first row must toast 下分成功 and restore the server balance to 100. Wallet.settle runs before
 * the server is stopped.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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

/** U39: game-platform balances and transfer out. */
@RunWith(RobolectricTestRunner.class)
public class GameBalanceActivityTest {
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

    @Test
    public void platformBalanceIsTransferredBackToTheWallet() throws Exception {
        host.login("13800003901");
        Funds.add(host, Wallet.token(), 100);
        Wallet.post(host, "/platform-ns/v1.0/join_game", "{\"id\":\"9001\"}");
        // Joining moved the whole 100 out of the wallet; the 0.001 delta absorbs double rounding.
        assertEquals(0, host.server.balanceOf(Wallet.token()), 0.001);
        GameBalanceActivity screen = Robolectric.buildActivity(GameBalanceActivity.class, new Intent(app, GameBalanceActivity.class)).setup().get();
        assertTrue(AppHost.idleUntil(() -> Wallet.shows(screen, "￥100.0"), 10000));
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Read as soon as the balance shows, so the first row is expected to be the 真人视讯 platform
        // holding the 100.
        View row = list.getChildAt(0);
        assertTrue(Wallet.shows(row, "真人视讯"));
        row.findViewById(R.id.tv_transfer_out).performClick();
        assertTrue(AppHost.idleUntil(() -> "下分成功".equals(Wallet.toast()), 10000));
        assertEquals(100, host.server.balanceOf(Wallet.token()), 0.001);
        // Once the transfer is done the screen is expected to reload, so ￥100.0 must disappear.
        assertTrue(AppHost.idleUntil(() -> !Wallet.shows(screen, "￥100.0"), 10000));
    }
}
