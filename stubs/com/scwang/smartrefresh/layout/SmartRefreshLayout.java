/*
 * Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
 * written from the app's callers: the served SmartRefresh 2.x layout under its 1.x name, which also
 * takes the 1.x listeners and hands them on to the 2.x ones.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets a 1.x refresh listener; it is called with this layout. */
    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null
                : (com.scwang.smart.refresh.layout.listener.OnRefreshListener)
                        layout -> listener.onRefresh(SmartRefreshLayout.this));
        return this;
    }

    /** Sets a 1.x load-more listener; it is called with this layout. */
    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null
                : (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener)
                        layout -> listener.onLoadMore(SmartRefreshLayout.this));
        return this;
    }
}
