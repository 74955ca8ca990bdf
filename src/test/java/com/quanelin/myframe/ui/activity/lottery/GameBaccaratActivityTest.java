package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** U23: Baccarat. */
@RunWith(RobolectricTestRunner.class)
public class GameBaccaratActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        host.login("13800000123");
        Funds.add(host, PrefsHelper.getDefault().getString("token"), 1000);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void chipOnBankerIsBetAndShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBaccaratActivity.class);
        GameBaccaratActivity screen = Robolectric.buildActivity(GameBaccaratActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> screen.methodResponse.getData() != null, 15000));
        String token = PrefsHelper.getDefault().getString("token");
        double before = host.server.balanceOf(token);
        int chip = screen.bettingPanel.chipAmount;
        screen.rl_player_betting_two.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == before - chip, 10000));
        assertTrue(AppHost.idleUntil(() -> screen.tv_betting_amount_small.getText().toString().equals("" + chip), 5000));
        System.out.println("TEXTS " + AppHost.texts(screen.getWindow().getDecorView()));
    }
}
