/*
 * Exercises the lucky-pool draw for a logged-in member. Draw chances come from money added through
 * Funds before the screen opens. open waits until the welcome animation has shown the join control
 * and the pool rules have loaded. Tests join with select1, confirm a card, and compare the server
 * balance with the payout the screen received. Other tests cover joining without a chance and
 * leaving a round through a confirm popup.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;

import app.core.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U19: the lucky-pool card draw. */
@RunWith(RobolectricTestRunner.class)
public class DreamLotteryActivityTest {
    private final AppHost host = new AppHost();
    private String token;

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        host.login("13800000119");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    private DreamLotteryActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DreamLotteryActivity.class);
        DreamLotteryActivity screen = Robolectric.buildActivity(DreamLotteryActivity.class, intent).setup().get();
        // the welcome animation ends and the pools are in
        assertTrue(AppHost.idleUntil(() -> screen.select1.getVisibility() == View.VISIBLE
                && screen.ruleResponse.getData() != null, 20000));
        return screen;
    }

    @Test
    public void aRechargeEarnsADrawThatPaysOutOfAPool() throws Exception {
        // Adding 100 before the screen opens gives the member one draw.
        Funds.add(host, token, 100);
        DreamLotteryActivity screen = open();
        screen.select1.performClick();
        // isPlaying turns true once the join has been accepted.
        assertTrue(AppHost.idleUntil(() -> screen.isPlaying, 10000));
        assertEquals(View.VISIBLE, screen.comfirm_choose.getVisibility());
        screen.comfirm_choose.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) > 100, 10000));
        // The result is ignored; the next line fails if the payout never arrived.
        AppHost.idleUntil(() -> screen.drawResult.getData().getLotteryMoney() != null, 5000);
        // The payout must equal the balance above the 100 added, within 0.01; a payout of 5.20
        // means a balance of 105.20.
        assertEquals(screen.drawResult.getData().getLotteryMoney(), host.server.balanceOf(token) - 100, 0.01);

        // the pool announces the next round: the member joins it from the same screen
        assertTrue(AppHost.idleUntil(() -> screen.select1.getVisibility() == View.VISIBLE, 10000));
        // before already contains the first payout, so a rise above before + 100 proves a second
        // payout.
        double before = host.server.balanceOf(token);
        Funds.add(host, token, 100);
        screen.select1.performClick();
        assertTrue(AppHost.idleUntil(() -> screen.isPlaying, 10000));
        screen.comfirm_choose.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) > before + 100, 10000));
    }

    @Test
    public void withoutAChanceJoiningIsRefused() throws Exception {
        // No money was added, so the member has no draw.
        DreamLotteryActivity screen = open();
        screen.select1.performClick();
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Toasts.shown("没有抽奖机会"), 10000));
        assertFalse(screen.isPlaying);
    }

    @Test
    public void leavingARoundAsksFirstThenLeavesThePool() throws Exception {
        Funds.add(host, token, 100);
        DreamLotteryActivity screen = open();
        screen.select1.performClick();
        assertTrue(AppHost.idleUntil(() -> screen.isPlaying, 10000));
        screen.exitBtn.performClick();
        // The exit button alone does not finish the screen; it opens a popup first.
        assertFalse(screen.isFinishing());
        // The latest popup is taken as the exit prompt, and giving up from it ends the screen.
        android.widget.PopupWindow ask = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ask.getContentView().findViewById(fdjskt.lmxeye.rnwaqr.R.id.exitGiveUp).performClick();
        assertTrue(AppHost.idleUntil(screen::isFinishing, 10000));
    }
}
