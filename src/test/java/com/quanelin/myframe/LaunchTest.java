/*
 * Checks the start path: Robolectric made MyApplication with this test's server settings, and the
 * launcher leads to MainActivity, whose bottom bar holds five tabs.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: from the launcher CheckActivity, through the line check, to MainActivity's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Takes the server that Settings prepared and gives the device a network with internet
        // access.
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void launcherReachesMainWithFiveTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // AppHost.settings sets stringCUSTOMER to the server URL plus /customer, so equality shows
        // that the application read this test's server.
        assertEquals(host.url + "/customer", MyApplication.customerId);
        Activity screen = host.launch(60000);
        // The class name is the failure message, so a wrong screen reports which one was reached.
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        BottomNavigationBar bar = screen.findViewById(fdjskt.lmxeye.rnwaqr.R.id.main_bottom_navigation_bar);
        android.view.ViewGroup tabs = bar.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Counts the item views in the bottom bar's container.
        assertEquals(5, tabs.getChildCount());
    }
}
