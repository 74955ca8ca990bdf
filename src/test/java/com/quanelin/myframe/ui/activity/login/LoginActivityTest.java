package com.quanelin.myframe.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.MainActivity;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U3: log in by phone and SMS code or as a guest; U4: switch the network line by hand. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    private LoginActivity open() throws Exception {
        host.launch(60000);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static String token() {
        return PrefsHelper.getDefault().getString("token");
    }

    @Test
    public void phoneLoginStoresTheServersToken() throws Exception {
        host.launch(60000);
        host.login("13800000001");
        String token = token();
        assertFalse(token.isEmpty());
        assertFalse(Double.isNaN(host.server.balanceOf(token)));
    }

    @Test
    public void guestLoginByDeviceGoesToMain() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.online).performClick();
        assertTrue(AppHost.idleUntil(login::isFinishing, 10000));
        assertFalse(Double.isNaN(host.server.balanceOf(token())));
        assertEquals("", PrefsHelper.getDefault().getString("phone"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginActivity login = open();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000002");
        login.findViewById(R.id.tv_send_code).performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.smsCode("13800000002") != null, 10000));
        String wrong = host.server.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        ((TextView) login.findViewById(R.id.et_code)).setText(wrong);
        login.findViewById(R.id.login_or_register).performClick();
        assertTrue(AppHost.idleUntil(() -> "验证码错误".equals(String.valueOf(com.quanelin.myframe.TestUi.toast())), 10000));
        assertFalse(login.isFinishing());
        assertTrue(token().isEmpty());
        assertTrue(login.findViewById(R.id.login_or_register).isEnabled());
    }

    @Test
    public void emptyPhoneOrShortCodeRefusedLocally() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.tv_send_code).performClick();
        assertEquals(login.getString(R.string.qsrsjhm), String.valueOf(com.quanelin.myframe.TestUi.toast()));
        AppHost.idleUntil(() -> false, 300);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000003");
        ((TextView) login.findViewById(R.id.et_code)).setText("1");
        login.findViewById(R.id.login_or_register).performClick();
        AppHost.idleUntil(() -> false, 500);
        assertEquals("验证码错误", String.valueOf(com.quanelin.myframe.TestUi.toast()));
        assertNull(host.server.smsCode("13800000003"));
        assertTrue(token().isEmpty());
    }

    @Test
    public void switchLineMovesToTheNextWorkingLine() throws Exception {
        String other = host.url.replace("127.0.0.1", "localhost");
        System.setProperty("stringConfig", host.url + "," + other);
        LoginActivity login = open();
        assertEquals(host.url, PrefsHelper.getDefault().getString("BASE_URL_KEY"));
        login.findViewById(R.id.tv_change_line).performClick();
        assertTrue(AppHost.idleUntil(() -> other.equals(PrefsHelper.getDefault().getString("BASE_URL_KEY")), 10000));
        assertTrue(AppHost.idleUntil(() -> "切换线路成功".equals(String.valueOf(com.quanelin.myframe.TestUi.toast())), 5000));
        // the app's next request goes out on the new line and is answered
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000004");
        login.findViewById(R.id.tv_send_code).performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.smsCode("13800000004") != null, 10000));
    }

    @Test
    public void failedRequestOffersToSwitchToAWorkingLine() throws Exception {
        LoginActivity login = open();
        // the chosen line goes down
        PrefsHelper.getDefault().putString2("BASE_URL_KEY", "http://127.0.0.1:1");
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000005");
        login.findViewById(R.id.tv_send_code).performClick();
        android.app.Dialog[] offer = new android.app.Dialog[1];
        assertTrue(AppHost.idleUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppHost.texts(d.getWindow().getDecorView()).contains("切换线路")) {
                    offer[0] = d;
                }
            }
            return offer[0] != null;
        }, 15000));
        offer[0].findViewById(R.id.positive).performClick();
        assertTrue(AppHost.idleUntil(() -> host.url.equals(PrefsHelper.getDefault().getString("BASE_URL_KEY")), 10000));
        // the screen sets itself up again on the new line (the phone field refilled from the store)
        TextView phone = login.findViewById(R.id.et_phone);
        assertTrue(AppHost.idleUntil(() -> phone.getText().length() == 0, 10000));
        phone.setText("13800000005");
        login.findViewById(R.id.tv_send_code).performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.smsCode("13800000005") != null, 10000));
    }
}
