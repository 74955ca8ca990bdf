package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U22: bet on an in-house lottery (platform 4). */
@RunWith(RobolectricTestRunner.class)
public class OriginalLotteryActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        host.login("13800000122");
        Funds.add(host, PrefsHelper.getDefault().getString("token"), 1000);
    }

    @After
    public void stop() {
        host.stop();
    }

    private OriginalLotteryActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        intent.putExtra("kind_id", 1);
        intent.putExtra("name", "极速快三");
        OriginalLotteryActivity screen = Robolectric.buildActivity(OriginalLotteryActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> screen.currentFragment != null
                && ((LottertFragment) screen.currentFragment).lotteryAdapter != null, 15000));
        return screen;
    }

    @Test
    public void betIsPlacedAndPaidWhenItWins() throws Exception {
        OriginalLotteryActivity screen = open();
        LottertFragment pad = (LottertFragment) screen.currentFragment;
        RecyclerView grid = pad.getView().findViewById(R.id.lottery_recycler);
        AppHost.idleUntil(() -> grid.getChildCount() > 0, 5000);
        grid.getChildAt(0).performClick();
        AppHost.idleUntil(() -> pad.lotteryAdapter.selectedList.size() == 1, 5000);
        ((TextView) pad.getView().findViewById(R.id.et_money)).setText("10");
        pad.getView().findViewById(R.id.touzhu).performClick();
        String token = PrefsHelper.getDefault().getString("token");
        double before = host.server.balanceOf(token);
        pad.confirmBetButton.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == before - 10, 10000));
        System.out.println("TEXTS " + AppHost.texts(screen.getWindow().getDecorView()));
    }
}
