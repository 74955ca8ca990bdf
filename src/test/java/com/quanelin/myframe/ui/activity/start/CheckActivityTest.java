/*
 * Covers the start screen, `CheckActivity`, against the test server: it picks a working line,
 * checks the version and then starts `MainActivity` or shows an update popup. Tests change the
 * server's latest version, download path and inviter code, or point the default line and download
 * address at a port where nothing listens, and then check the started intent, the dialogs, the
 * version text and the download progress. `TestUi.freshClicks` runs before and after each test,
 * and `host.start` runs without `launch`, because each test builds its own start screen.
 */
package com.quanelin.myframe.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.MainActivity;

import frame.app.res.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** U1: app start (line and version check); U2: update the app from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {
    private final AppHost host = new AppHost();
    /**
     * The application shadow records every started activity, and the tests read the next one from
     * it to see where the start screen went.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start();
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    private CheckActivity check() {
        // Each call builds and sets up a new start screen, which begins its checks at once.
        return Robolectric.buildActivity(CheckActivity.class).setup().get();
    }

    @Test
    public void sameVersionShowsItAndGoesOnToMain() throws Exception {
        CheckActivity check = check();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null, 60000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The version label must show the expected app version, and with the same version on the
        // server neither the update dialog nor the network dialog may exist.
        assertTrue(AppHost.idleUntil(() -> ((android.widget.TextView) check.findViewById(R.id.tv_check_banben)).getText().toString().contains("6.10.17.1"), 10000));
        assertNull(check.updateDialog);
        assertNull(check.networkDialog);
        // The line chosen at start must be the test server's address.
        assertEquals(host.url, com.estudio.oss_dns_resolver_v1.presenter.MainAPP.currentLine());
    }

    @Test
    public void installByAnInvitersLinkRegistersTheDeviceWithItsCode() throws Exception {
        host.server.setInstallInviterCode("INV123");
        check();
        // The server must record the inviter code for this device after the start screen registers
        // it.
        assertTrue(AppHost.idleUntil(() -> host.server.deviceInviterCodes().contains("INV123"), 60000));
    }

    @Test
    public void deadDefaultLineFallsBackToTheListedLine() throws Exception {
        // Port 1 is refused, so the default line fails and the start screen must fall back to the
        // listed line, which is the host's address.
        System.setProperty("stringDefaultUrl", "http://127.0.0.1:1");
        check();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null, 60000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(host.url, com.estudio.oss_dns_resolver_v1.presenter.MainAPP.currentLine());
    }

    @Test
    public void newerVersionOffersUpdateAndSkipGoesOn() throws Exception {
        host.server.setLatestVersion("6.10.18.0");
        CheckActivity check = check();
        assertTrue(AppHost.idleUntil(() -> check.updateDialog != null, 60000));
        View pop = check.updateDialog.popupWindow.getContentView();
        assertTrue(AppHost.texts(pop).toString(), AppHost.texts(pop).contains("V6.10.18.0"));
        // The force-update text stays hidden and nothing has started, so the update here can be
        // skipped.
        assertEquals(View.GONE, check.forceUpdateText.getVisibility());
        assertNull(app.getNextStartedActivity());
        // Tapping skip must continue to `MainActivity` as if no update were offered.
        pop.findViewById(R.id.next_updata).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null, 10000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void updateOpensTheDownloadAddress() throws Exception {
        host.server.setLatestVersion("6.10.18.0");
        CheckActivity check = check();
        assertTrue(AppHost.idleUntil(() -> check.updateDialog != null, 60000));
        check.updateDialog.popupWindow.getContentView().findViewById(R.id.updata).performClick();
        // The intent is read without a wait, so tapping update must start the browser view
        // synchronously.
        Intent next = app.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // With no apk download path set, the address opened is the server's `/download` page.
        assertEquals(host.url + "/download", String.valueOf(next.getData()));
    }

    @Test
    public void apkUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        host.server.setLatestVersion("6.10.18.0");
        host.server.setDownloadPath("/download/app.apk");
        CheckActivity check = check();
        assertTrue(AppHost.idleUntil(() -> check.updateDialog != null, 60000));
        check.updateDialog.popupWindow.getContentView().findViewById(R.id.updata).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null, 10000));
        // With a download path that ends in `.apk` the file is downloaded first and then handed
        // over with the apk MIME type.
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        assertEquals(100, check.updateProgressBar.getProgress());
        assertEquals("100%", check.progressText.getText().toString());
        // The download is saved as `agent.apk` in the app's files directory, and it must not be
        // empty.
        assertTrue(new java.io.File(check.getFilesDir(), "agent.apk").length() > 0);
    }

    @Test
    public void apkDownloadThatFailsSaysSoAndOffersTheUpdateAgain() throws Exception {
        host.server.setLatestVersion("6.10.18.0");
        host.server.setDownloadPath("/download/app.apk");
        CheckActivity check = check();
        assertTrue(AppHost.idleUntil(() -> check.updateDialog != null, 60000));
        // the connection is refused: nothing listens there
        com.quanelin.myframe.MyApplication.initModel.getData().setDown_url("http://127.0.0.1:1/app.apk");
        check.updateDialog.popupWindow.getContentView().findViewById(R.id.updata).performClick();
        assertTrue(AppHost.idleUntil(() -> "下载失败".contentEquals(check.progressText.getText()), 10000));
        // After the failure the update choices are visible again, so the member can try once more.
        assertEquals(View.VISIBLE, check.nextLayout.getVisibility());
    }
}
