/*
 * Checks the washing-code screen: bets placed through Member.betDice build up an amount to wash,
 * tapping btnXm pays it into the member's balance, and the history screen lists the bet total and
 * the rebate. Each test logs in, funds and bets through server calls, then reaches the screen
 * through Screen.fromMe with mine_xm and polls its texts until the server's figures arrive.
 */
package com.quanelin.myframe.ui.activity.washcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Member;
import com.quanelin.myframe.Screen;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** U42: washing code (the rebate on bets) and its history. */
@RunWith(RobolectricTestRunner.class)
public class WashingCodeActivityTest {
    private final AppHost host = new AppHost();
    private Activity main;
    private String token;

    @Before
    public void start() throws Exception {
        main = host.start().launch(60000);
        host.login("13800000042");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    @Test
    public void washingPaysTheRebateOnceAndTheHistoryShowsIt() throws Exception {
        // 500 covers the 400 bet placed next.
        Funds.add(host, token, 500);
        Member.betDice(host, token, 400); // 0.5% of 400 = 2.00
        WashingCodeActivity wash = (WashingCodeActivity) Screen.fromMe(main, R.id.mine_xm);
        // Waits until the washable amount shows the 2.00 rebate.
        assertTrue(AppHost.idleUntil(() -> "2.00".contentEquals(wash.washMoney.getText()), 10000));
        assertTrue(wash.btnXm.isClickable());
        // The balance is read just before the tap so that the credit can be measured exactly.
        double before = host.server.balanceOf(token);
        wash.btnXm.performClick();
        // After washing the amount drops to 0.00, so the rebate can be paid only once.
        assertTrue(AppHost.idleUntil(() -> "0.00".contentEquals(wash.washMoney.getText()), 10000));
        // The balance rises by exactly the 2.00 that was shown.
        assertEquals(before + 2, host.server.balanceOf(token), 0.001);
        assertFalse(wash.btnXm.isClickable());
        // After one wash the pager holds a single page.
        assertEquals(1, wash.viewPager.getAdapter().getCount());

        // headRight opens the history, which is taken as the next started screen.
        Screen.tap(wash.headRight);
        Activity history = Screen.next(5000);
        assertTrue(history instanceof WashingCodeHistoryActivity);
        // The history lists both the 400.00 bet and the 2.00 paid out.
        assertTrue(AppHost.idleUntil(() -> Screen.shows(history, "400.00") && Screen.shows(history, "2.00"), 10000));
    }

    @Test
    public void withoutBetsThereIsNothingToWash() throws Exception {
        WashingCodeActivity wash = (WashingCodeActivity) Screen.fromMe(main, R.id.mine_xm);
        // With no bets the amount is 0.00 and btnXm is not clickable.
        assertTrue(AppHost.idleUntil(() -> "0.00".contentEquals(wash.washMoney.getText()), 10000));
        assertFalse(wash.btnXm.isClickable());
    }
}
