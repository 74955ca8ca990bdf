/*
 * Small stand-in for XRecyclerView (com.cxz.xrecyclerview), written from the app's callers: a
 * RecyclerView that asks its listener for more when scrolled to the end, and for a refresh on
 * refresh(); it has no pull header or footer views.
 */
package com.cxz.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    /** True from a refresh request until refreshComplete(). */
    public boolean isRefreshing;
    /** True from a load-more request until loadMoreComplete(). */
    public boolean isLoadingData;
    /** Set by setNoMore(true): the end has been reached and no more is asked for. */
    public boolean isNoMore;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private LoadingListener loadingListener;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    /** Starts a refresh, as pulling down would. */
    public void refresh() {
        if (!pullRefreshEnabled || isRefreshing || loadingListener == null) {
            return;
        }
        isRefreshing = true;
        isNoMore = false;
        loadingListener.onRefresh();
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || isLoadingData || isRefreshing || isNoMore) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(lm instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - 1) {
            isLoadingData = true;
            loadingListener.onLoadMore();
        }
    }
}
