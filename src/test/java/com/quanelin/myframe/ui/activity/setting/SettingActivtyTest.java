/*
 * Checks the settings screen for a logged-in member: the version label, logging out, and the
 * version check that either reports the latest version or opens a download address. app is the
 * Robolectric shadow of the application, whose queue of started activities shows where each tap
 * leads. The server's latest version is changed through host.server before the screen is built.
 */
package com.quanelin.myframe.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** U30: settings and log out; U2: check the version from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivtyTest {
    private final AppHost host = new AppHost();
    /**
     * getNextStartedActivity on this shadow takes the next intent from its queue, or null when the
     * queue is empty.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
        host.login("13800000041");
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    @Test
    public void logOutLeadsToLoginAndClearsTheLoginFlag() throws Exception {
        SettingActivty screen = Robolectric.buildActivity(SettingActivty.class).setup().get();
        // The version label shown must equal the app's own version string.
        assertEquals("6.10.17.1", ((android.widget.TextView) screen.findViewById(R.id.bbh_num)).getText().toString());
        screen.findViewById(R.id.login_out).performClick();
        Intent next = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default of false means the test fails if the extra is missing.
        assertTrue(next.getBooleanExtra("enable_back", false));
        // The default of true means the test passes only if logging out wrote false, not if the
        // key is simply missing.
        assertFalse(PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin", true));
    }

    @Test
    public void checkVersionSaysLatestWhenNoNewerOne() throws Exception {
        SettingActivty screen = Robolectric.buildActivity(SettingActivty.class).setup().get();
        screen.findViewById(R.id.layout_zxbb).performClick();
        // this answer is shown through the app's shared toast (ToastUtils)
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.TestUi.appToast().contains("当前版本是最新版本"), 10000));
        // When the app is already the latest version, no screen is started.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void checkVersionOpensTheDownloadAddress() throws Exception {
        // Sets a server version newer than the app's, so the check offers a download.
        host.server.setLatestVersion("6.10.18.0");
        SettingActivty screen = Robolectric.buildActivity(SettingActivty.class).setup().get();
        screen.findViewById(R.id.layout_zxbb).performClick();
        // A one-slot array lets the lambda keep the intent it took from the queue, since a lambda
        // cannot assign a local variable, and calling getNextStartedActivity again would take the
        // next one.
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        // The download address is the host's base URL plus /download.
        assertEquals(host.url + "/download", String.valueOf(next[0].getData()));
    }
}
