/*
 * Robolectric tests that open the fourth bottom-bar tab of the main activity, switch the promotion
 * category and check that tapping a row starts either WebViewActivity with the promotion in its
 * htmlUrl extra or an ACTION_VIEW intent at the host's partner path. A second test hosts
 * ChessDiscountFragment alone in a bare FragmentActivity and checks its list after recreate. Each
 * test gets a fresh AppHost started in start and stopped in stop.
 */
package com.quanelin.myframe.ui.fragment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Screen;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

/** U25: browse promotions (Activity tab, 活动). */
@RunWith(RobolectricTestRunner.class)
public class ChildActionFragmentTest {
    /**
     * Serves setup, tests and teardown; its url also builds the expected partner address.
     */
    private final AppHost host = new AppHost();
    private Activity main;

    @Before
    public void start() throws Exception {
        main = host.start().launch(60000);
        // Child 3 of the bar container is the fourth tab; the test below reads fragments.get(3),
        // so both indexes must follow the same tab order.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(3).performClick();
    }

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    private boolean shows(String text) {
        // Matches substrings anywhere under the decor view, so a view whose text merely contains
        // the phrase counts.
        return AppHost.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void categoriesListTheirPromotionsAndATapOpensIt() throws Exception {
        // Waits for the first category's entries before the cast chain below, which assumes tab 3
        // holds an ActionFragment whose first child fragment is a ChildActionFragment.
        assertTrue(AppHost.idleUntil(() -> shows("充值优惠") && shows("首充送"), 10000));
        RadioGroup categories = ((ChildActionFragment) ((ActionFragment) ((MainActivity) main).fragments.get(3)).fragments.get(0)).rgMain;
        // Child 1 is the second category, whose list must contain 彩票闯关.
        categories.getChildAt(1).performClick();
        assertTrue(AppHost.idleUntil(() -> shows("彩票闯关"), 10000));

        // Empties the queue of started activities so the intent read next comes from this tap and
        // not from launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        visibleList().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("htmlUrl").contains("彩票闯关"));

        // The earlier getNextStartedActivity call already removed the first intent, so the one
        // read after this tap belongs to the partner row.
        View partner = visibleList().findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppHost.texts(partner).contains("合作活动")); // no content: its title shows
        partner.performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(host.url + "/activity/partner", next.getDataString());
    }

    @Test
    public void aCategoryKeepsItsPromotionsWhenItsScreenIsRebuilt() throws Exception {
        ActivityController<androidx.fragment.app.FragmentActivity> shell =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        shell.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChessDiscountFragment("2", null)).commitNow();
        // The fragment is built with ("2", null) and must show the same category entry as tab
        // child 1.
        assertTrue(AppHost.idleUntil(() -> Screen.shows(shell.get(), "彩票闯关"), 10000));
        shell.recreate(); // e.g. the phone is turned
        // The framework recreates the fragment itself instead of reusing the instance built above,
        // so this passes only if the list is reloaded or restored.
        assertTrue(AppHost.idleUntil(() -> Screen.shows(shell.get(), "彩票闯关"), 10000));
    }

    private RecyclerView visibleList() {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "彩票闯关", View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches by containment; an absent text makes get(0) throw, and
        // climbing past the view tree without meeting a RecyclerView makes the cast fail.
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v.getParent();
    }
}
