/*
 * A linear-layout pager indicator that builds one child view per page and remembers each child's
 * page index. onDataChanged clears the children and asks the adapter, used as an IndicatorFactory,
 * for one view per page. It adds any view that has no parent, maps the view to its index in
 * indicatorMap, and gives it a ClickRouter unless it already has a click listener. getIndicator
 * reads that map back by index. Adding a child that is not an IndicatorItem posts a DeferredAction
 * to the view's queue.
 */
package com.sd.lib.indicator.group.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.action.DeferredAction;
import app.ui.click.ClickRouter;

import indicator.pager.AbstractPagerIndicator;
import indicator.pager.IndicatorFactory;

import adapter.IndicatorAdapter;

import dot.DotIndicatorView;

import item.IndicatorItem;

/**
 * 水平或者竖直的线性布局指示器
 */
public class LinearIndicatorGroup extends AbstractPagerIndicator {
    /**
     * Keys are the item views and values are their page indexes; the weak keys let an item drop
     * out of the map once nothing else holds it.
     */
    public final WeakHashMap indicatorMap = new WeakHashMap<>();

    public LinearIndicatorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only non-item children trigger the posted action, so the items added by onDataChanged do
        // not.
        if (!(child instanceof IndicatorItem)) {
            post(new DeferredAction(25, this));
        }
    }

    /**
     * Scans the map for the entry whose value equals position. After onDataChanged(3),
     * getIndicator(2) returns the third item and getIndicator(3) returns null.
     */
    public final IndicatorItem getIndicator(int position) {
        IndicatorItem result = null;
        if (!indicatorMap.isEmpty()) {
            for (Iterator iterator = indicatorMap.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (position == (int) entry.getValue()) {
                    result = (IndicatorItem) entry.getKey();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Children are removed before the checks below, so a count of 0 or less, or a missing adapter,
     * leaves the group empty.
     */
    @Override
    public final void onDataChanged(int position) {
        getIndicatorTrack();
        removeAllViews();

        if (position <= 0)
            return;

        final IndicatorAdapter adapter = getAdapter();
        if (adapter == null)
            return;

        indicatorMap.clear();

        for (int index = 0; index < position; index++) {
            IndicatorFactory factory = (IndicatorFactory) adapter;
            final View item;
            // type 0 builds the default dot view, the other types let the factory create it
            switch (factory.kind) {
                case 0:
                    item = new DotIndicatorView(((AbstractPagerIndicator) factory.parent).getContext());
                    break;
                case 1:
                    item = factory.createIndicator();
                    break;
                default:
                    item = factory.createIndicator();
                    break;
            }
            // An item that already has a parent is not added here, but it is still mapped and
            // given a click listener.
            if (item.getParent() == null) {
                ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
                if (layoutParams == null) {
                    // Missing params default to wrap width and full height in a horizontal group,
                    // and to full width and wrap height in a vertical one.
                    if (getOrientation() == LinearLayout.HORIZONTAL) {
                        layoutParams = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        );
                    } else {
                        layoutParams = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                    }
                    item.setLayoutParams(layoutParams);
                }

                addView(item, layoutParams);
            }
            indicatorMap.put(item, index);

            if (!item.hasOnClickListeners()) {
                item.setOnClickListener(new ClickRouter(6, this, item));
            }
        }
    }
}
