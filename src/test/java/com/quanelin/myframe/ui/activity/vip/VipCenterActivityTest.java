/*
 * Checks the VIP centre for a logged-in member: the privileges page shows claim states from the
 * server, and claiming a gift credits the member's balance once. Each test reaches the screen from
 * the main screen through Screen.fromMe with mine_vip and reads the buttons in the first
 * fragment's view. Funding through Funds sets the member's VIP level, and balances are read back
 * from host.server by token.
 */
package com.quanelin.myframe.ui.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Screen;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** U41: VIP centre, privileges and claiming the gifts. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    private final AppHost host = new AppHost();
    private Activity main;
    private String token;

    @Before
    public void start() throws Exception {
        // launch returns the main screen, which is used later to reach the VIP centre.
        main = host.start().launch(60000);
        host.login("13800000041");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    private View privileges(Activity vip) {
        // The privileges page is the first of the activity's fragments, and its view holds the
        // claim buttons.
        return ((Fragment) ((VipCenterActivity) vip).fragments.get(0)).getView();
    }

    @Test
    public void aPromotionGiftIsClaimedOnce() throws Exception {
        Funds.add(host, token, 100); // VIP 2
        Activity vip = Screen.fromMe(main, R.id.mine_vip);
        TextView jinji = privileges(vip).findViewById(R.id.btn_jinji);
        // 未领取 marks a gift that is ready to claim; the test waits for the page to load that state.
        assertTrue(AppHost.idleUntil(() -> "未领取".contentEquals(jinji.getText()), 10000));
        assertEquals("18.00", ((TextView) privileges(vip).findViewById(R.id.vip_tv_jinji)).getText().toString());
        double before = host.server.balanceOf(token);
        jinji.performClick();
        assertTrue(AppHost.idleUntil(() -> "已领取".contentEquals(jinji.getText()), 10000));
        // After the claim the button is no longer clickable, so the gift cannot be claimed twice
        // from the screen.
        assertFalse(jinji.isClickable());
        // The 18.00 shown is what gets credited, so the balance must rise by exactly 18.
        assertEquals(before + 18, host.server.balanceOf(token), 0.001);

        ((VipCenterActivity) vip).viewPager.setCurrentItem(1);
        assertTrue(AppHost.idleUntil(() -> Screen.shows(vip, "0.01"), 10000)); // VIP2 from 100 recharged, in 万
    }

    @Test
    public void atTheFirstLevelNoGiftCanBeClaimed() throws Exception {
        Activity vip = Screen.fromMe(main, R.id.mine_vip);
        TextView week = privileges(vip).findViewById(R.id.btn_week);
        // At the first level the weekly button reads 不可领取 and is not clickable.
        assertTrue(AppHost.idleUntil(() -> "不可领取".contentEquals(week.getText()), 10000));
        assertFalse(week.isClickable());
    }
}
