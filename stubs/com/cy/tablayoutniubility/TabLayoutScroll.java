/*
 * Small stand-in for TabLayoutNiubility's TabLayoutScroll (com.cy.tablayoutniubility), written from
 * the app's callers: a horizontal RecyclerView of tabs with an indicator view drawn over it. The tab
 * adapter, the indicator and the pager link are the app's own classes (package tablayout).
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TabLayoutScroll extends FrameLayout {
    private final RecyclerView horizontalRecyclerView;
    private final IndicatorView indicatorView;

    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalRecyclerView = new RecyclerView(context);
        horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        horizontalRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        indicatorView = new IndicatorView(context);
        addView(horizontalRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(indicatorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The indicator follows the tabs as they scroll.
        horizontalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                indicatorView.invalidate();
            }
        });
    }

    /** The list that holds the tab views. */
    public RecyclerView getHorizontalRecyclerView() {
        return horizontalRecyclerView;
    }

    /** The view over the tabs that draws the indicator. */
    public IndicatorView getIndicatorView() {
        return indicatorView;
    }
}
