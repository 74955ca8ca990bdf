/*
 * Checks the Game tab of the main screen: the setup starts the host, logs a member in and taps the
 * third bottom tab, and the `category` helper waits for the lobby's `GameVenue`, taps a category
 * chip and returns that page's game grid once it has tiles. The tests then use that grid to check
 * that a tile starts `WebViewActivity` with the game's link, that tiles are at least a quarter of
 * the row wide with short names, and that a game under maintenance only shows a toast. One test
 * pulls to refresh and expects the lobby's tab adapter to be replaced.
 */
package app.lottery4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import fdjskt.lmxeye.rnwaqr.R;
import widget.GameVenue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U21: the game lobby (Game tab) and launching a third-party game. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private final AppHost host = new AppHost();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        main = (MainActivity) host.login("13800000121");
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Index 2 is the third bottom tab, the Game tab; later lookups of `R.id.game_venue` depend
        // on this tab being shown.
        tabs.getChildAt(2).performClick();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Opens the lobby's category at this index and returns its grid once it shows games. */
    private RecyclerView category(int index) throws Exception {
        // The venue exists before its tab adapter is set, so both must hold before the chips can
        // be read.
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.game_venue) != null
                && ((GameVenue) main.findViewById(R.id.game_venue)).tabAdapter != null, 15000));
        GameVenue venue = main.findViewById(R.id.game_venue);
        AppHost.idleUntil(() -> venue.tabRecycler.getChildCount() > index, 5000);
        venue.tabRecycler.getChildAt(index).performClick();
        // A one-slot array lets the lambda store the fragment it found, since a lambda can only
        // capture effectively final locals.
        GameFollowFragment[] page = new GameFollowFragment[1];
        // Lobby pages are looked up by the tag "f" plus their index, e.g. "f2" for index 2, and a
        // page only counts once its grid has laid out at least one child.
        assertTrue(AppHost.idleUntil(() -> (page[0] = (GameFollowFragment) main.getSupportFragmentManager()
                .findFragmentByTag("f" + index)) != null && page[0].getView() != null
                && ((RecyclerView) page[0].getView().findViewById(R.id.recycler_hot_follow)).getChildCount() > 0, 15000));
        return page[0].getView().findViewById(R.id.recycler_hot_follow);
    }

    @Test
    public void gameTileOpensTheGamesLinkInTheWebView() throws Exception {
        RecyclerView grid = category(2);
        grid.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        // The lambda stores each polled intent in `next[0]`, so the intent that ended the wait is
        // the one checked below.
        assertTrue(AppHost.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("url"), next[0].getStringExtra("url").contains("/game/10001"));
    }

    @Test
    public void gameTilesTakeAQuarterOfTheRowAndShowTheirNames() throws Exception {
        RecyclerView grid = category(2);
        android.view.View tile = grid.getChildAt(0);
        android.widget.TextView name = tile.findViewById(R.id.item_name);
        // One pixel is allowed for integer division, e.g. a 1080 px grid needs tiles of at least
        // 269 px.
        assertTrue(tile.getWidth() + " of " + grid.getWidth(), tile.getWidth() >= grid.getWidth() / 4 - 1);
        String text = name.getText().toString();
        assertTrue(text + " in " + name.getLineCount() + " lines", text.length() > 0 && name.getLineCount() <= 2);
    }

    @Test
    public void pullToRefreshReloadsTheLobbyTabs() throws Exception {
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.game_venue) != null
                && ((GameVenue) main.findViewById(R.id.game_venue)).tabAdapter != null, 15000));
        GameVenue venue = main.findViewById(R.id.game_venue);
        // The old adapter is kept by reference; the refresh must install a new adapter instance,
        // and the state must be back at `None` so the wait only ends once the refresh has
        // finished.
        Object before = venue.tabAdapter;
        assertTrue(venue.refreshLayout.autoRefresh());
        assertTrue(AppHost.idleUntil(() -> venue.tabAdapter != before
                && venue.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 10000));
    }

    @Test
    public void gameUnderMaintenanceOnlyToasts() throws Exception {
        RecyclerView grid = category(2);
        grid.getChildAt(1).performClick();
        // The condition never holds, so this waits the full second and lets the click's posted
        // work run before the checks.
        AppHost.idleUntil(() -> false, 1000);
        assertTrue(com.quanelin.myframe.Toasts.shown("该游戏正在维护,请选择其他游戏"));
        // A null next activity shows that the tap started nothing, not even the web view.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
