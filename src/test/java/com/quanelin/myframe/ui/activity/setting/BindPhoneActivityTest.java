/*
 * Binds a phone number to a guest account under Robolectric, against the server that AppHost
 * starts. Each test logs in as a guest through the login screen's online button, fills the phone
 * field with open, asks for an SMS code and submits a code with bind. It then checks the code the
 * server recorded, whether the screen finished and the phone saved in the default preferences.
 * TestUi.freshClicks runs before and after each test.
 */
package com.quanelin.myframe.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

/** U29: bind a phone number to a guest account. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.online).performClick();
        // The guest login counts as done once the login screen finishes, and setup fails if that
        // takes more than 10000 ms.
        assertTrue(AppHost.idleUntil(login::isFinishing, 10000));
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    private BindPhoneActivity open(String phone) {
        // Builds a fresh screen on each call and sets the phone before any button is tapped.
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.phone)).setText(phone);
        return screen;
    }

    private boolean bind(BindPhoneActivity screen, String code) throws Exception {
        ((TextView) screen.findViewById(R.id.code)).setText(code);
        screen.findViewById(R.id.btn_bind).performClick();
        // Returns true both on success, when the screen finishes, and on the wrong-code toast, so
        // callers must check isFinishing to tell which one happened.
        return AppHost.idleUntil(() -> screen.isFinishing() || "验证码错误".equals(String.valueOf(com.quanelin.myframe.TestUi.toast())), 10000);
    }

    @Test
    public void guestBindsAPhoneWithTheSmsCode() throws Exception {
        BindPhoneActivity screen = open("13900000031");
        screen.findViewById(R.id.tv_code).performClick();
        // The server records the code it sent for the number, so its presence shows that the
        // request went out.
        assertTrue(AppHost.idleUntil(() -> host.server.smsCode("13900000031") != null, 10000));
        assertTrue(bind(screen, host.server.smsCode("13900000031")));
        assertTrue(screen.isFinishing());
        assertEquals("13900000031", PrefsHelper.getDefault().getString("phone"));
        // shown as bound next time, and the form is gone
        BindPhoneActivity again = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // A GONE bind_layout on a new instance shows that the bound state is read back, not kept
        // in the old screen.
        assertEquals(View.GONE, again.findViewById(R.id.bind_layout).getVisibility());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        BindPhoneActivity screen = open("13900000032");
        screen.findViewById(R.id.tv_code).performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.smsCode("13900000032") != null, 10000));
        // Picks a code that must differ from the real one: if the server sent 000000 the test
        // submits 111111, and otherwise 000000.
        String wrong = host.server.smsCode("13900000032").equals("000000") ? "111111" : "000000";
        assertTrue(bind(screen, wrong));
        assertFalse(screen.isFinishing());
        // No phone is saved when the code is refused.
        assertEquals("", PrefsHelper.getDefault().getString("phone"));
    }

    @Test
    public void nonMainlandNumberIsRefusedLocally() throws Exception {
        BindPhoneActivity screen = open("12900000033");
        screen.findViewById(R.id.tv_code).performClick();
        // The toast is read right after the tap with no idling, which shows that the number is
        // checked on the device.
        assertEquals("请输入中国大陆手机号码", String.valueOf(com.quanelin.myframe.TestUi.toast()));
        // A plain 500 ms wait, so that any code request would have had time to reach the server
        // before the null check.
        AppHost.idleUntil(() -> false, 500);
        assertNull(host.server.smsCode("12900000033"));
    }
}
