/*
 * Robolectric test for the Live tab. It selects bottom tab 1, waits until rooms from two
 * categories can be found in the window, and taps one by its name. The started RoomMainActivity
 * intent must carry that room and a positive category.
 */
package com.quanelin.myframe.ui.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.Rooms;

import app.model6.LiveRoom;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U7: the Live tab lists the rooms of each category; tapping one opens it. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private final AppHost host = new AppHost();
    private Activity main;

    @Before
    public void start() throws Exception {
        main = host.start().launch(60000);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void categoryRoomOpensWithItsCategory() throws Exception {
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(1);
        // Rooms.find searches the whole decor view, so the rooms may sit on any page of the tab;
        // both names must be present before tapping.
        assertTrue(AppHost.idleUntil(() -> Rooms.find(main.getWindow().getDecorView(), "才艺") != null
                && Rooms.find(main.getWindow().getDecorView(), "夜猫") != null, 10000));
        assertTrue(Rooms.click(main.getWindow().getDecorView(), "夜猫"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        // The tapped room must be passed whole in the "record" extra, with the host name that was
        // tapped.
        assertEquals("夜猫", ((LiveRoom) next.getSerializableExtra("record")).getHostName());
        // a category page hands on its own category (the hot page hands on -1)
        assertTrue(next.getIntExtra("cate", -1) > 0);
    }
}
