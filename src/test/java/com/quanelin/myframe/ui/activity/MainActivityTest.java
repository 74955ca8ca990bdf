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

/** U50: exit the app (back on the main screen asks first). */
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
}
