package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.AppHost;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** U46: read the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        com.quanelin.myframe.TestUi.freshClicks();
        host.start().launch(60000);
    }

    @After
    public void stop() throws Exception {
        // leave clicks working for the next test (see TestUi.freshClicks)
        com.quanelin.myframe.TestUi.freshClicks();
        host.stop();
    }

    @Test
    public void listsTheQuestionsAndPagingAddsNoDuplicates() throws Exception {
        ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        // Page 1 holds four questions.
        assertTrue(AppHost.idleUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 4, 10000));
        // Gives the rows time to be laid out before their texts are read.
        AppHost.idleUntil(() -> false, 300);
        assertTrue(AppHost.texts(screen.findViewById(R.id.recycler)).toString(),
                AppHost.texts(screen.findViewById(R.id.recycler)).contains("如何充值？"));
        // pull up: page 2 is empty, the list keeps its four questions
        screen.smartRefresh.autoLoadMore();
        // Page reaching 2 shows that the load-more request was made. The empty answer gets one
        // more second after that.
        assertTrue(AppHost.idleUntil(() -> screen.page == 2, 5000));
        AppHost.idleUntil(() -> false, 1000);
        assertEquals(4, screen.adapter.getItemCount());
        // pull down: page 1 again replaces the list instead of adding to it
        screen.smartRefresh.autoRefresh();
        // Refresh resets page to 1. A count of 4, not 8, shows the list was replaced.
        assertTrue(AppHost.idleUntil(() -> screen.page == 1, 5000));
        AppHost.idleUntil(() -> false, 1000);
        assertEquals(4, screen.adapter.getItemCount());
    }
}
