/*
 * Robolectric test for the home hot page with a logged-in member. It waits for the room grid to
 * load, checks that the header spans both columns, and taps the first room twice. It expects only
 * one RoomMainActivity start, and the room screen must show the host's name and a guard count.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.model6.LiveRoom;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U5, U9: the hot page lists the live rooms; tapping one enters it. */
@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {
    private final AppHost host = new AppHost();
    private Activity main;

    @Before
    public void start() throws Exception {
        main = host.start().launch(60000);
        host.login("13800000021");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void tappingARoomEntersIt() throws Exception {
        RecyclerView rooms = main.findViewById(R.id.recycler_lottery_live);
        // At least two items are needed, because position 0 is the header and position 1 is the
        // first room.
        assertTrue(AppHost.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 1
                && rooms.findViewHolderForAdapterPosition(0) != null, 10000));
        // the header (banner, notices, game menu) spans the grid's two columns, not one
        assertTrue(rooms.findViewHolderForAdapterPosition(0).itemView.getWidth() > rooms.getWidth() * 3 / 4);
        // Position 1 may be off screen under the header, so it is scrolled to and then waited on
        // until bound.
        rooms.scrollToPosition(1);
        assertTrue(AppHost.idleUntil(() -> rooms.findViewHolderForAdapterPosition(1) != null, 10000));
        // Two taps in a row test the throttle; only the first may start an activity.
        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        // a second tap within the throttle window starts nothing
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The room is passed as a serialized LiveRoom in the "record" extra, and its host name
        // must become the room screen's title.
        String hostName = ((LiveRoom) next.getSerializableExtra("record")).getHostName();
        RoomMainActivity room = Robolectric.buildActivity(RoomMainActivity.class, next).setup().get();
        assertTrue(AppHost.idleUntil(() -> hostName.contentEquals(room.videoTitleText.getText())
                && room.guardNumText.getText().length() > 0, 10000));
    }
}
