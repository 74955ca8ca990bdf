/*
 * Opens the message centre for a logged-in member and checks which tab it opens on, based on the
 * stored unread count. It also checks that tapping a message clears the badge and shows the full
 * text. rows waits until a list has at least one child before the test reads from it.
 */
package com.quanelin.myframe.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** U45: read messages and notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterNewActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
        host.login("13800000061");
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    private static RecyclerView rows(MessageCenterNewActivity screen, int id) throws Exception {
        RecyclerView list = screen.findViewById(id);
        // The list is looked up once; if it is null, the wait runs out and the assertion fails.
        assertTrue(AppHost.idleUntil(() -> list != null && list.getChildCount() > 0, 10000));
        return list;
    }

    @Test
    public void noticesAreShownWhenNothingIsUnread() throws Exception {
        MessageCenterNewActivity screen = Robolectric.buildActivity(MessageCenterNewActivity.class).setup().get();
        // With nothing unread stored, the screen opens on the notices tab.
        assertEquals(MessageCenterActivity.TAB_NOTICES, screen.viewPager.getCurrentItem());
        assertTrue(AppHost.texts(rows(screen, R.id.recycler_notice)).contains("系统维护通知"));
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        // One unread message stored here makes the screen open on the messages tab, with the count
        // in the tab title.
        PrefsHelper.getDefault().putInt2(1, "unRead");
        MessageCenterNewActivity screen = Robolectric.buildActivity(MessageCenterNewActivity.class).setup().get();
        assertEquals(MessageCenterActivity.TAB_MESSAGES, screen.viewPager.getCurrentItem());
        // The tab texts are used as the failure message.
        assertTrue(AppHost.texts(screen.tabLayout).toString(), AppHost.texts(screen.tabLayout).contains("站内信(1)"));
        View row = rows(screen, R.id.recycler_inside).getChildAt(0);
        assertTrue(AppHost.texts(row).contains("欢迎"));
        row.performClick();
        // A plain 300 wait that lets the tap take effect.
        AppHost.idleUntil(() -> false, 300);
        assertEquals(0, screen.badgeNum);
        assertTrue(AppHost.texts(screen.tabLayout).contains("站内信"));
        // After it is opened, the row shows the whole message text.
        assertTrue(AppHost.texts((ViewGroup) rows(screen, R.id.recycler_inside).getChildAt(0)).contains("欢迎加入，祝您游戏愉快！"));
    }
}
