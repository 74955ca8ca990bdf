package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.MainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** U27: the Me page (account overview); U47: customer service from it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final AppHost host = new AppHost();
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Main screen of a logged-in member, on the 我的 tab once its data has come. */
    private View mine(String phone) throws Exception {
        host.login(phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(4);
        View root = main.findViewById(R.id.main_fragment_container);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("用户" + phone.substring(7)), 15000));
        app.clearNextStartedActivities();
        return root;
    }

    @Test
    public void showsTheMembersNameIdAndBalance() throws Exception {
        View root = mine("13800000011");
        String texts = AppHost.texts(root).toString();
        assertTrue(texts, texts.contains("0.00"));
        assertTrue(texts, texts.matches(".*ID.?\\s*1000\\d\\d.*"));
    }

    @Test
    public void customerServiceOpensTheServiceAddress() throws Exception {
        View root = mine("13800000012");
        root.findViewById(R.id.mine_kf).performClick();
        Intent next = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(host.url + "/customer", String.valueOf(next.getData()));
    }
}
