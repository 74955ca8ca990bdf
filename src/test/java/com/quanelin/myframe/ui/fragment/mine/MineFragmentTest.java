package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.TestUi;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

import app.core.PrefsHelper;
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
import org.robolectric.shadows.ShadowDialog;

/** U27: the Me page (account overview); from it U2 (version row), U29 (guest prompt before withdrawing), U45 (unread count), U47 (customer service). */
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
        if (phone == null) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.online).performClick();
            assertTrue(AppHost.idleUntil(login::isFinishing, 10000));
        } else {
            host.login(phone);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(4);
        View root = main.findViewById(R.id.main_fragment_container);
        String name = phone == null ? "游客" : "用户" + phone.substring(7);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).toString().contains(name), 15000));
        AppHost.idleUntil(() -> false, 1100);
        app.clearNextStartedActivities();
        return root;
    }

    @Test
    public void showsTheMembersNameIdAndBalance() throws Exception {
        View root = mine("13800000011");
        String texts = AppHost.texts(root).toString();
        assertTrue(texts, texts.contains("0.00"));
        assertTrue(texts, texts.matches(".*ID.?\\s*1000\\d\\d.*"));
        // the welcome message is unread: its count is kept for the badge and the message centre
        assertTrue(AppHost.idleUntil(() -> PrefsHelper.getDefault().prefs.getInt("unRead", -1) == 1, 5000));
    }

    @Test
    public void customerServiceOpensTheServiceAddress() throws Exception {
        View root = mine("13800000012");
        root.findViewById(R.id.mine_kf).performClick();
        Intent next = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(host.url + "/customer", String.valueOf(next.getData()));
    }

    @Test
    public void versionRowSaysLatestOrOpensTheDownload() throws Exception {
        View root = mine("13800000014");
        root.findViewById(R.id.layout_zxbb).performClick();
        assertTrue(AppHost.idleUntil(() -> "当前版本是最新版本".equals(TestUi.toast()), 10000));
        assertNull(app.getNextStartedActivity());
        host.server.setLatestVersion("6.10.18.0");
        AppHost.idleUntil(() -> false, 1100);
        root.findViewById(R.id.layout_zxbb).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals(host.url + "/download", String.valueOf(next[0].getData()));
    }

    @Test
    public void guestWithdrawAsksToBindAPhoneFirst() throws Exception {
        View root = mine(null);
        root.findViewById(R.id.mine_withdrawal).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.positive).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(BindPhoneActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
