/*
 * Robolectric tests for the task list on the second page of the Activity tab's ActionFragment.
 * Setup launches the app, logs a member in, adds funds and places three dice bets of 10, then
 * selects that page and waits for both task rows. The tests claim a finished task and compare the
 * server balance, open GameBaccaratActivity from an unfinished one, and rebuild a standalone
 * TaskActionFragment.
 */
package com.quanelin.myframe.ui.fragment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Member;
import com.quanelin.myframe.Screen;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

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

/** U26: do tasks and claim their rewards (Activity tab, 任务). */
@RunWith(RobolectricTestRunner.class)
public class TaskDiscountFragmentTest {
    private final AppHost host = new AppHost();
    private Activity main;
    /**
     * Read from prefs after login and passed to the server-side helpers and balance lookups.
     */
    private String token;

    @Before
    public void start() throws Exception {
        main = host.start().launch(60000);
        host.login("13800000026");
        token = PrefsHelper.getDefault().getString("token");
        // The three bets line up with the row text 投注极速快三 3 次 that setup later waits for.
        Funds.add(host, token, 100);
        for (int k = 0; k < 3; k++) {
            Member.betDice(host, token, 10);
        }
        Screen.tab(main, 3);
        ActionFragment action = (ActionFragment) ((MainActivity) main).fragments.get(3);
        // The result is not asserted, so a timeout falls through to the select call below.
        AppHost.idleUntil(() -> action.tabLayout != null && action.tabLayout.getTabCount() == 2, 10000);
        ((ActionFragment) ((MainActivity) main).fragments.get(3)).tabLayout.getTabAt(1).select();
        assertTrue(AppHost.idleUntil(() -> Screen.shows(main, "投注极速快三 3 次") && Screen.shows(main, "百家乐投注"), 10000));
    }

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    private TextView button(String task) {
        // The same btn_lingqu view serves as claim and go button; its text shows the task's state.
        return Screen.rowWith(main, task).findViewById(R.id.btn_lingqu);
    }

    @Test
    public void aFinishedTaskIsClaimedOnce() throws Exception {
        double before = host.server.balanceOf(token);
        assertEquals("可领取", button("投注极速快三").getText().toString());
        button("投注极速快三").performClick();
        // contentEquals compares the CharSequence from getText without converting it first.
        assertTrue(AppHost.idleUntil(() -> "已领取".contentEquals(button("投注极速快三").getText()), 10000));
        // For a before value of 70.0, the server must report 75.0, within 0.001.
        assertEquals(before + 5, host.server.balanceOf(token), 0.001);
        // Leaves no way to claim the same reward again from this row.
        assertFalse(button("投注极速快三").isClickable());
    }

    @Test
    public void theTasksShowAgainWhenTheirScreenIsRebuilt() throws Exception {
        ActivityController<androidx.fragment.app.FragmentActivity> shell =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        shell.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TaskActionFragment()).commitNow();
        assertTrue(AppHost.idleUntil(() -> Screen.shows(shell.get(), "百家乐投注"), 10000));
        shell.recreate(); // e.g. the phone is turned
        assertTrue(AppHost.idleUntil(() -> Screen.shows(shell.get(), "百家乐投注"), 10000));
    }

    @Test
    public void anUnfinishedBaccaratTaskOpensTheGame() throws Exception {
        // Empties the queue so the intent read after the tap is the one the tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TextView go = button("百家乐投注");
        // 去完成 marks an unfinished task, whose tap opens the game instead of claiming.
        assertEquals("去完成", go.getText().toString());
        go.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameBaccaratActivity.class.getName(), next.getComponent().getClassName());
    }
}
