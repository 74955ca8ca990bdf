package com.quanelin.myframe.ui.activity.room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;

import app.core2.RoomHolder;
import fdjskt.lmxeye.rnwaqr.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: opens a live room as the user does, by tapping its card on the home hot page. */
public final class Rooms {
    private Rooms() {
    }

    /** Taps the first room card of the hot page on the main screen; returns the entered room screen. */
    public static RoomMainActivity open(Activity main) throws Exception {
        RecyclerView rooms = main.findViewById(R.id.recycler_lottery_live);
        // the list is scrolled to the room, as the user does when it sits below the game menu
        AppHost.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 1, 10000);
        rooms.scrollToPosition(1);
        if (!AppHost.idleUntil(() -> rooms.findViewHolderForAdapterPosition(1) != null, 10000)) {
            throw new AssertionError("no room on the hot page");
        }
        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tap only records the intent; the room screen is built from it here.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RoomMainActivity room = Robolectric.buildActivity(RoomMainActivity.class, next).setup().get();
        // The room counts as entered once RoomHolder.current is the same object as the room's
        // loaded data.
        if (!AppHost.idleUntil(() -> RoomHolder.current != null && RoomHolder.current == room.roomInfo.getData(), 10000)) {
            throw new AssertionError("room not entered");
        }
        return room;
    }

    /** Swipes the room up with a finger, as the user does; returns once the next room is entered. */
    public static void next(RoomMainActivity room) throws Exception {
        int from = RoomHolder.current.getRoom_id();
        View screen = room.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        // The finger runs up at x 160, from y 400 in ten 35-pixel steps to 50, and lifts at 50.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 400, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 160, 400 - i * 35, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 160, 50, 0));
        // The swipe counts only when a room with a different id is entered.
        if (!AppHost.idleUntil(() -> RoomHolder.current != null && RoomHolder.current == room.roomInfo.getData()
                && RoomHolder.current.getRoom_id() != from, 10000)) {
            throw new AssertionError("next room not entered");
        }
    }

    /** The texts that the room screen (and its dialogs' owner window) shows. */
    public static java.util.List<String> texts(Activity screen) {
        return AppHost.texts(screen.getWindow().getDecorView());
    }

    /** Clicks the view showing this text (or the nearest clickable view around it) under root. */
    public static boolean click(View root, String text) {
        View v = find(root, text);
        // Walks up the parents to the first view with a click listener; false when there is none.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    public static View find(View root, String text) {
        // Exact text match, depth first; the first hit wins.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    public static View view(Activity screen, int id) {
        return screen.getWindow().getDecorView().findViewById(id);
    }
}
