package com.quanelin.myframe.ui.activity.message;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smooth scroll runs faster than the default, so a chat list
 * catches up with new messages quickly.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds to scroll one inch (the platform default is 25). Shared by every instance; the
     * room sets it from its scroll-speed setting.
     */
    public static float millisecondsPerInch = 5f;

    public SpeedyLinearLayoutManager() {
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
