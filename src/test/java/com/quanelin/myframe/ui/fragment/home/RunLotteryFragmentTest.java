/*
 * Robolectric test for the home draw-results page, run without logging in. It waits for the first
 * draw row and expects the named lottery among the texts. It taps the first row and follows the
 * intent into LotteryDetailListActivity. There it checks that at least five draws load and that a
 * row shows a 12-digit issue.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U6: the home 开奖 page shows each lottery's latest draw; tapping one lists its draws. */
@RunWith(RobolectricTestRunner.class)
public class RunLotteryFragmentTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void lotteryOpensItsDrawHistory() throws Exception {
        Activity main = host.start().launch(60000);
        RecyclerView draws = main.findViewById(R.id.recycler_lottery_open);
        assertTrue(AppHost.idleUntil(() -> draws.findViewHolderForAdapterPosition(0) != null, 10000));
        assertTrue(AppHost.texts(draws).contains("极速快三"));
        draws.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LotteryDetailListActivity.class.getName(), next.getComponent().getClassName());
        LotteryDetailListActivity detail = Robolectric.buildActivity(LotteryDetailListActivity.class, next).setup().get();
        // Either of the detail screen's two adapters may be the one set, so the test then reads
        // whatever adapter the recycler holds.
        assertTrue(AppHost.idleUntil(() -> detail.detailAdapter != null || detail.adapter != null, 5000));
        RecyclerView.Adapter<?> list = detail.recyclerLotteryDetail.getAdapter();
        // The list must hold at least five draws, not just the latest one.
        assertTrue(list != null && list.getItemCount() >= 5);
        // The rows show, each with its issue (date and number joined), e.g. 202401010005.
        AppHost.idleUntil(() -> detail.recyclerLotteryDetail.getChildCount() > 0, 3000);
        assertTrue(AppHost.texts(detail.recyclerLotteryDetail).stream().anyMatch(t -> t.matches("\\d{12}")));
    }
}
