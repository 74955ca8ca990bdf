/*
 * Checks the betting records screen, which has one page fragment for each game category, picked by
 * its "type" argument. Bets are placed through Wallet.post on lottery 1 after a draw. The tests
 * check that a bet shows under category "1" and not under "2", that picking another time hides it,
 * and that a new time range restarts paging. This holds even after a load-more has fetched a
 * second page.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Wallet;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U38: betting records by game category, platform and time. */
@RunWith(RobolectricTestRunner.class)
public class BettingRecordActivityTest {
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

    private static View page(BettingRecordActivity screen, String type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Pages are matched by their "type" argument; null means that page has not been added
            // yet.
            if (f instanceof BettingGameFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void lotteryBetIsListedUnderItsCategoryAndTime() throws Exception {
        host.login("13800003801");
        Funds.add(host, Wallet.token(), 100);
        // A draw of lottery 1 is run before betting on it.
        host.server.drawNow(1);
        // A response code of 0 is taken as an accepted bet.
        assertEquals(0, Wallet.post(host, "/lottery-ns/lottery-out/bet", "{\"lotteryId\":1,\"bets\":\"111\",\"amount\":10}")
                .get("code").getAsInt());
        BettingRecordActivity screen = Robolectric.buildActivity(BettingRecordActivity.class,
                new Intent(app, BettingRecordActivity.class)).setup().get();
        assertTrue(AppHost.idleUntil(() -> page(screen, "1") != null && Wallet.shows(page(screen, "1"), "极速快三"), 10000));
        // The 10 bet is shown with two decimals.
        assertTrue(Wallet.shows(page(screen, "1"), "10.00"));
        assertTrue(AppHost.idleUntil(() -> page(screen, "2") != null && Wallet.shows(page(screen, "2"), "暂无数据"), 10000));
        assertFalse(Wallet.shows(page(screen, "2"), "极速快三"));

        View lottery = page(screen, "1");
        lottery.findViewById(R.id.layout_select_time).performClick();
        RecyclerView times = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_time);
        // The result is ignored; with fewer entries, the click below fails.
        AppHost.idleUntil(() -> times.getChildCount() == 3, 5000);
        times.getChildAt(1).performClick();
        assertTrue(AppHost.idleUntil(() -> !Wallet.shows(lottery, "极速快三"), 10000));
    }

    @Test
    public void aTimePickedAfterLoadingMoreShowsItsOwnFirstPage() throws Exception {
        host.login("13800003802");
        Funds.add(host, Wallet.token(), 200);
        host.server.drawNow(1);
        // Sixteen bets of 10 use 160 of the 200 added.
        for (int k = 0; k < 16; k++) { // one more than a page of 15
            assertEquals(0, Wallet.post(host, "/lottery-ns/lottery-out/bet", "{\"lotteryId\":1,\"bets\":\"111\",\"amount\":10}")
                    .get("code").getAsInt());
        }
        BettingRecordActivity screen = Robolectric.buildActivity(BettingRecordActivity.class,
                new Intent(app, BettingRecordActivity.class)).setup().get();
        assertTrue(AppHost.idleUntil(() -> page(screen, "1") != null && Wallet.shows(page(screen, "1"), "极速快三"), 10000));
        View lottery = page(screen, "1");
        // The fragment that owns the page's view is found so that its adapter can be read.
        BettingGameFragment records = (BettingGameFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() == lottery).findFirst().get();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) lottery.findViewById(R.id.smart_refresh)).autoLoadMore();
        // The first page of 15 plus the loaded page of 1 gives 16 items.
        assertTrue(AppHost.idleUntil(() -> records.recordAdapter.items.size() == 16, 10000));

        lottery.findViewById(R.id.layout_select_time).performClick();
        RecyclerView times = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_time);
        AppHost.idleUntil(() -> times.getChildCount() == 3, 5000);
        times.getChildAt(1).performClick(); // yesterday: no bets
        // The new range must start from its own first page, so none of the 16 listed bets may
        // remain.
        assertTrue(AppHost.idleUntil(() -> !Wallet.shows(lottery, "极速快三"), 10000));
    }
}
