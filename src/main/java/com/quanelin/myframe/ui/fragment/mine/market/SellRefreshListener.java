/*
 * Drives paging for MarketToSelFragment: refresh requests page 1 and load more requests the next
 * page. Both close the layout's indicator right after sending. The page number and request live on
 * the fragment, which must have run initData first.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SellRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MarketToSelFragment fragment;

    public SellRefreshListener(MarketToSelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.queryParams.setPageNum(fragment.page);
        fragment.presenter.loadList(fragment.queryParams);
        fragment.smart_refresh.finishRefresh();

    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // From page 3 this requests page 4, and onListLoaded then appends because page is not 1.
        ++fragment.page;
        fragment.queryParams.setPageNum(fragment.page);
        fragment.presenter.loadList(fragment.queryParams);
        fragment.smart_refresh.finishLoadMore();
    }
}
