/*
 * Checks the live-room search screen that is opened from the home page. Setup presses the home
 * page's search box, takes the Intent that click started, and builds the search activity from it,
 * so the screen gets the same extras it gets in the app. One test types a host name and expects
 * that host's room to be listed and to open RoomMainActivity when clicked. The other types an
 * unknown name and expects the empty-state text and no room.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.Rooms;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U8: search live rooms from the home page's search box. */
@RunWith(RobolectricTestRunner.class)
public class LiveSerchActivityTest {
    private final AppHost host = new AppHost();
    private LiveSerchActivity search;

    @Before
    public void start() throws Exception {
        Activity main = host.start().launch(60000);
        main.findViewById(R.id.serch_layout).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building from the captured Intent, rather than a new one, keeps whatever the home page
        // put into it.
        search = Robolectric.buildActivity(LiveSerchActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void hostNameFindsTheRoomWhichOpens() throws Exception {
        ((EditText) search.findViewById(R.id.et_serch)).setText("小鹿");
        // No search button is pressed, so setting the text alone must start the search; the list
        // is then checked for the room title 欢乐快三, not for the typed host name.
        assertTrue(AppHost.idleUntil(() -> Rooms.find(search.findViewById(R.id.recycler_follow), "欢乐快三") != null, 5000));
        assertTrue(Rooms.click(search.findViewById(R.id.recycler_follow), "欢乐快三"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unknownKeywordFindsNothing() throws Exception {
        ((EditText) search.findViewById(R.id.et_serch)).setText("没有这个主播");
        // A never-true condition just idles for 2 s, so any result has time to arrive before the
        // negative checks; without it they could pass only because nothing had loaded yet.
        AppHost.idleUntil(() -> false, 2000);
        assertTrue(Rooms.texts(search).contains("暂无数据"));
        // Also requires that no 甜心 room is listed, so the empty text is not shown alongside
        // leftover rows.
        assertNull(Rooms.find(search.findViewById(R.id.recycler_follow), "甜心"));
    }
}
