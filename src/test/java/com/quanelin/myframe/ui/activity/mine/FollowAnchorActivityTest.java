/*
 * Checks the followed-hosts screen against a local app server. Each test starts the server and the
 * app, logs a member in, and posts a follow of user 8001 directly to the server with the stored
 * token, so the screen's first load should hold exactly one host. The list helper waits for that
 * load before any row is read. One test clicks the row and expects the room screen to start at
 * position 0. The other presses the row's follow-status button, then reopens the screen and
 * expects the server to return no hosts.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U48: manage followed hosts. */
@RunWith(RobolectricTestRunner.class)
public class FollowAnchorActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // Reset before launching as well as after, so clicks in this test are not swallowed by
        // state left over from an earlier test.
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
        // Login stores the token that the follow request below reads from PrefsHelper, so the
        // login has to come before the post.
        host.login("13800000051");
        // the member followed the host of room 8001 in that room (the follow button's request)
        new OkHttpClient().newCall(new Request.Builder().url(host.url + "/live-ns/user_center/newfollow")
                .header("token", PrefsHelper.getDefault().getString("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"toUserId\":8001}")).build()).execute().close();
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    /**
     * Waits up to 10 s until the adapter is set and the activity's anchors list has exactly rows
     * entries, failing the test otherwise. It then waits up to 2 s for the RecyclerView to lay out
     * a child; that second wait is not asserted, so getChildAt(0) can still be null if layout
     * never happens.
     */
    private RecyclerView list(FollowAnchorActivity screen, int rows) throws Exception {
        RecyclerView list = screen.findViewById(R.id.anchor_recycler);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && screen.anchors.size() == rows, 10000));
        AppHost.idleUntil(() -> list.getChildCount() > 0, 2000);
        return list;
    }

    @Test
    public void followedHostIsListedAndOpensItsRoom() throws Exception {
        FollowAnchorActivity screen = Robolectric.buildActivity(FollowAnchorActivity.class).setup().get();
        View row = list(screen, 1).getChildAt(0);
        assertTrue(AppHost.texts(row).contains("甜心"));
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default separates a missing "pos" extra from the expected position 0 of the only
        // row.
        assertEquals(0, next.getIntExtra("pos", -1));
    }

    @Test
    public void unfollowRemovesTheHostAtTheServer() throws Exception {
        FollowAnchorActivity screen = Robolectric.buildActivity(FollowAnchorActivity.class).setup().get();
        list(screen, 1).getChildAt(0).findViewById(R.id.gz_status).performClick();
        // A condition that is never true makes idleUntil idle the main looper for the full second,
        // giving the unfollow request time to reach the server.
        AppHost.idleUntil(() -> false, 1000);
        // A new activity is built so the count comes from a fresh server load, not from the first
        // screen's in-memory list.
        FollowAnchorActivity again = Robolectric.buildActivity(FollowAnchorActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.anchor_recycler);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null, 10000));
        // Only the adapter is awaited, not a row count, because zero rows is the expected result.
        assertEquals(0, again.anchors.size());
    }
}
