package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Member;
import com.quanelin.myframe.Screen;

import app.core.PrefsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

/** U40: personal report (no screen starts it: it is started on its own). */
@RunWith(RobolectricTestRunner.class)
public class PersonalReportActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    @Test
    public void todaysBetsAreReportedAndYesterdayIsEmpty() throws Exception {
        host.start().launch(60000);
        host.login("13800000040");
        String token = PrefsHelper.getDefault().getString("token");
        Funds.add(host, token, 200);
        Member.betDice(host, token, 100);
        Activity report = Robolectric.buildActivity(PersonalReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalReportActivity.class)).setup().get();
        assertTrue(AppHost.idleUntil(() -> Screen.shows(report, "彩票") && Screen.shows(report, "有效投注: 100.00"), 10000));
        Screen.rowWith(report, "昨天").performClick();
        assertTrue(AppHost.idleUntil(() -> Screen.shows(report, "有效投注: 0.00"), 10000));
    }
}
