package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives lists changed behind the adapter's back: the
 * "Inconsistency detected" IndexOutOfBoundsException of a layout pass is logged instead of
 * crashing, and predictive animations (which trip over such changes) are off. The context is not
 * needed for a linear layout, so it may be left out.
 */
public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager() {
        this(RecyclerView.VERTICAL);
    }

    public XLinearLayoutManager(int orientation) {
        // Starts with no context, vertical and not reversed.
        super(null, orientation, false);
    }

    public XLinearLayoutManager(Context context) {
        super(context);
    }

    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("XLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Without predictive animations, RecyclerView skips the pre-layout pass.
        return false;
    }
}
