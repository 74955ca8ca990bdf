/*
 * Smooth scrolling goes through a CenterSmoothScroller, built with the RecyclerView's context and
 * the value 0 and aimed at the requested adapter position; layout is inherited unchanged.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;


import scroller.CenterSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * The no-argument form passes a null context and fixes a horizontal, non-reversed orientation,
     * while the XML form takes its orientation from the attributes.
     */
    public CenterLayoutManager() {
        super(null, RecyclerView.HORIZONTAL, false);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                             final int position) {
        LinearSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext(), 0);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
