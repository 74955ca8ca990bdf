package com.quanelin.myframe.ui.activity.login;

import static org.junit.Assert.assertFalse;

import com.quanelin.myframe.AppHost;

import app.core.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** U3: log in by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void phoneLoginStoresTheServersToken() throws Exception {
        host.login("13800000001");
        String token = PrefsHelper.getDefault().getString("token");
        assertFalse(token.isEmpty());
        assertFalse(Double.isNaN(host.server.balanceOf(token)));
    }
}
