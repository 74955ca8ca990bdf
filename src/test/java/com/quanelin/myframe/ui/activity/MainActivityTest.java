/*
 * Drives the main screen in Robolectric against a host that is started before each test and
 * stopped after it. It checks three things: exiting with back asks first through a popup, a
 * visitor gets a login prompt that opens the login screen, and a logged-in member gets a scheduled
 * balance poll that exiting cancels. The poll test fires the scheduled alarm by hand and starts
 * the requested service itself. It then waits until the stored balance text equals the server's
 * balance.
 */
package com.quanelin.myframe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.service.PollingService;

import app.core.PrefsHelper;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * U50: exit the app (back on the main screen asks first); U3: the login prompt of the main screen;
 * N10: the balance poll of a logged-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // Clicks are reset before the host starts as well as after the test, so this test's clicks
        // do not depend on what an earlier test left behind.
        com.quanelin.myframe.TestUi.freshClicks();
        host.start();
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    @Test
    public void backAsksAndOnlyYesExits() throws Exception {
        // The cast relies on launch returning the main screen's activity.
        MainActivity main = (MainActivity) host.launch(60000);
        // The first back press must not finish the screen; it only shows the confirm popup.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(main.dialog.popupWindow.isShowing());
        // Declining closes the popup and keeps the screen alive, so a second back press has to ask
        // again.
        main.dialog.popupWindow.getContentView().findViewById(R.id.btnNo).performClick();
        assertFalse(main.dialog.popupWindow.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // A second back press reopens the popup, and only Yes finishes the activity.
        main.dialog.popupWindow.getContentView().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutLoginMainPromptsAndLeadsToLogin() throws Exception {
        host.launch(60000);
        android.app.Dialog prompt = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Keeps the last shown dialog that is still showing and holds a login button; earlier
            // matches are overwritten.
            prompt = d.isShowing() && d.findViewById(R.id.btnLogin) != null ? d : prompt;
        }
        assertTrue(prompt != null);
        prompt.findViewById(R.id.btnLogin).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Matches on the end of the class name only, so the login screen's package does not
        // matter.
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void memberInSchedulesTheBalancePollAndExitCancelsIt() throws Exception {
        host.launch(60000);
        MainActivity main = (MainActivity) host.login("13800000031");
        // A condition that never holds turns this into a plain wait for the whole period, and its
        // result is ignored.
        AppHost.idleUntil(() -> false, 1500); // the home tab has read the balance
        String token = PrefsHelper.getDefault().getString("token");
        // Money is added after the home tab has read the balance, so only the poll can bring the
        // new amount into the store.
        Funds.add(host, token, 300);
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Sends the alarm's pending intent at once instead of waiting for its trigger time.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.ACTION, start.getAction());
        // Robolectric only records started services, so the test builds the service from the
        // recorded intent and delivers one start command (flags 0, start id 1).
        Robolectric.buildService(PollingService.class, start).create().startCommand(0, 1);
        // The stored balance is expected with two decimals, for example 300 becomes "300.00".
        String balance = new java.text.DecimalFormat("#0.00").format(host.server.balanceOf(token));
        assertTrue(AppHost.idleUntil(() -> balance.equals(PrefsHelper.getDefault().getString("userMoney")), 10000));
        main.onBackPressed();
        main.dialog.popupWindow.getContentView().findViewById(R.id.btnYes).performClick();
        // Once exit is confirmed, no alarm may remain scheduled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
