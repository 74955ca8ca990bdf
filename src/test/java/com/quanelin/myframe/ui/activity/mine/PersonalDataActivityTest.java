/*
 * Checks that the personal data screen saves to the server and shows what was saved. Each test
 * logs in a member, and open builds a new activity and waits until the nickname field holds a
 * value starting with 用户, so fields are never read before the profile has loaded. Edits are made
 * by setting field text and saved with the header's right button. Results are verified in a second
 * activity whose fields come from a new load. Click state is reset before launch and after each
 * test.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quanelin.myframe.AppHost;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** U28: edit personal data. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
        host.login("13800000021");
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    /**
     * The 用户 prefix is how open knows the profile has filled the form. Saved nicknames such as
     * 用户小明 keep that prefix, so a later open still succeeds.
     */
    private PersonalDataActivity open() throws Exception {
        PersonalDataActivity screen = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> text(screen, R.id.et_nicheng).startsWith("用户"), 10000));
        return screen;
    }

    /**
     * Casts to TextView, which covers EditText fields too; a view of another type would throw
     * ClassCastException.
     */
    private static String text(PersonalDataActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, so text watchers fire but no keyboard or focus events happen.
     */
    private static void type(PersonalDataActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void savedDataIsShownOnTheNextVisit() throws Exception {
        PersonalDataActivity screen = open();
        // The phone field is expected to show the login number, filled from the loaded profile.
        assertEquals("13800000021", text(screen, R.id.et_phone));
        type(screen, R.id.et_nicheng, "用户小明");
        type(screen, R.id.et_email, "ming@example.com");
        type(screen, R.id.et_qq, "12345");
        screen.findViewById(R.id.head_right).performClick();
        // Waits up to 10 s for the save's success toast, because the second open reads back from
        // the server.
        assertTrue(AppHost.idleUntil(() -> "success".equals(String.valueOf(com.quanelin.myframe.TestUi.toast())), 10000));

        PersonalDataActivity again = open();
        assertEquals("用户小明", text(again, R.id.et_nicheng));
        assertEquals("ming@example.com", text(again, R.id.et_email));
        assertEquals("12345", text(again, R.id.et_qq));
    }

    @Test
    public void malformedEmailIsRefusedLocally() throws Exception {
        PersonalDataActivity screen = open();
        type(screen, R.id.et_nicheng, "用户不存");
        // The address has no domain suffix after the @ part, which the screen is expected to
        // reject.
        type(screen, R.id.et_email, "ming@example");
        screen.findViewById(R.id.head_right).performClick();
        // Asserted right after the click with no idling, so the refusal must come from a
        // synchronous local check, not from a server reply.
        assertEquals(screen.getString(R.string.qsrzqyxdz), String.valueOf(com.quanelin.myframe.TestUi.toast()));
        AppHost.idleUntil(() -> false, 500);
        // After 500 ms of idling, a new load must still show the default nickname, which for this
        // login ends in the last four digits of the phone number. This shows that nothing was
        // saved.
        assertEquals("用户0021", text(open(), R.id.et_nicheng));
    }

    @Test
    public void genderAndBirthdayFromThePickersAreSaved() throws Exception {
        PersonalDataActivity screen = open();
        screen.findViewById(R.id.tv_sex).performClick();
        android.view.View sexPop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // Choosing the boy image must update the sex field at once, before any save.
        sexPop.findViewById(R.id.imgBoy).performClick();
        assertEquals(screen.getString(R.string.nan), text(screen, R.id.tv_sex));
        // A short idle lets the sex popup finish before the date picker is opened.
        AppHost.idleUntil(() -> false, 300);
        screen.findViewById(R.id.tv_both).performClick();
        android.view.View datePop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        ((android.widget.DatePicker) datePop.findViewById(R.id.datepickerDate)).updateDate(1990, 4, 6);
        // DatePicker months are zero-based, so updateDate(1990, 4, 6) above must appear as
        // 1990-05-06 once Done is pressed.
        datePop.findViewById(R.id.doneBtn).performClick();
        assertEquals("1990-05-06", text(screen, R.id.tv_both));
        AppHost.idleUntil(() -> false, 300);
        screen.findViewById(R.id.head_right).performClick();
        assertTrue(AppHost.idleUntil(() -> "success".equals(com.quanelin.myframe.TestUi.toast()), 10000));

        PersonalDataActivity again = open();
        // Compared through the string resource, so the check holds in whatever language
        // R.string.nan resolves to.
        assertEquals(again.getString(R.string.nan), text(again, R.id.tv_sex));
        assertEquals("1990-05-06", text(again, R.id.tv_both));
    }
}
