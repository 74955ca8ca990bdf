package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
    public void todaysBetsAreReportedUnderLotteryOnlyAndYesterdayIsEmpty() throws Exception {
        // There is no @Before, so the host is started and logged in within the test.
        host.start().launch(60000);
        host.login("13800000040");
        String token = PrefsHelper.getDefault().getString("token");
        Funds.add(host, token, 200);
        // 100 of the 200 added is bet on dice, so today's lottery page reports 有效投注: 100.00.
        Member.betDice(host, token, 100);
        PersonalReportActivity report = Robolectric.buildActivity(PersonalReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalReportActivity.class)).setup().get();
        assertTrue(AppHost.idleUntil(() -> Screen.shows(report, "彩票") && page(report, "1") != null
                && AppHost.texts(page(report, "1")).contains("有效投注: 100.00"), 10000));
        // 昨天 holds no bets, so the same page drops to 0.00.
        Screen.rowWith(report, "昨天").performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(page(report, "1")).contains("有效投注: 0.00"), 10000));
        // Tab 1 builds page type "2", which also shows 0.00.
        report.tabLayout.getTabAt(1).view.performClick(); // 真人: the dice bet is no live-game bet
        assertTrue(AppHost.idleUntil(() -> page(report, "2") != null
                && AppHost.texts(page(report, "2")).contains("有效投注: 0.00"), 10000));
    }

    /** The view of the report's page for the game type (1 彩票, 2 真人), once it is made. */
    private static View page(PersonalReportActivity report, String type) {
        // Fragments without arguments are skipped. Null until the page for type exists.
        return report.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && type.equals(f.getArguments().getString("type")))
                .map(f -> f.getView()).findFirst().orElse(null);
    }
}
