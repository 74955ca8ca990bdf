package com.quanelin.myframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user does on screens in the tests: looks for texts, finds rows, follows to a started screen. */
public final class Screen {
    private Screen() {
    }

    /**
     * Substring match over every text in the window, so "0.50" also matches "10.50".
     */
    public static boolean shows(Activity screen, String text) {
        return AppHost.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The row (a RecyclerView's child) that shows the text. */
    public static View rowWith(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by containment and ignores case, so more than one view can
        // come back; each is tried in turn.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Climbs to the ancestor whose parent is the RecyclerView. A text outside any list
            // climbs to the top, is skipped, and the next match is tried.
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            if (v.getParent() instanceof RecyclerView) {
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits out the app's one-second click guard (CommonUtils.allowRefresh), then clicks. */
    public static void tap(View view) throws InterruptedException {
        // The condition never holds, so this always idles the full 1100 ms, 100 ms past the
        // one-second guard.
        AppHost.idleUntil(() -> false, 1100);
        view.performClick();
    }

    /** Starts the screen that the app asked for last (as the system would); null if none. */
    public static Activity next(long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda. getNextStartedActivity takes the intent
        // off the queue, so it is polled until one appears or time runs out.
        AppHost.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        // An implicit intent, with no component, also gives null.
        if (next[0] == null || next[0].getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and makes the activity visible.
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** On MainActivity: the bottom tab at the index is tapped. */
    public static void tab(Activity main, int index) {
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(index).performClick();
    }

    /** On MainActivity: the Me tab, then the row with the id; returns the screen that it starts. */
    public static Activity fromMe(Activity main, int rowId) throws InterruptedException {
        tab(main, 4);
        // Cleared after the tab switch, so anything the tab itself started is not mistaken for the
        // row's screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The Me page may build its rows after the tab click. If the row never appears, tap gets
        // null and throws after its wait.
        AppHost.idleUntil(() -> main.findViewById(rowId) != null, 5000);
        tap(main.findViewById(rowId));
        return next(5000);
    }
}
