package com.quanelin.myframe.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.AppHost;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** U50: exit the app (back on the main screen asks first); U3: the login prompt of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void backAsksAndOnlyYesExits() throws Exception {
        MainActivity main = (MainActivity) host.launch(60000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(main.dialog.popupWindow.isShowing());
        main.dialog.popupWindow.getContentView().findViewById(R.id.btnNo).performClick();
        assertFalse(main.dialog.popupWindow.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.dialog.popupWindow.getContentView().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutLoginMainPromptsAndLeadsToLogin() throws Exception {
        host.launch(60000);
        android.app.Dialog prompt = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            prompt = d.isShowing() && d.findViewById(R.id.btnLogin) != null ? d : prompt;
        }
        assertTrue(prompt != null);
        prompt.findViewById(R.id.btnLogin).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("LoginActivity"));
    }
}
