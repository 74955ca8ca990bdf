/*
 * Drives paged loading for HotFragment. Pull-to-refresh clears the presenter's data and restarts
 * at page 1. Load-more increases the fragment's page counter and requests that page. The
 * fragment's pageNum and the shared pageRequest are updated together so they stay equal, and the
 * presenter does the loading.
 */
package app.ui.home;

import app.model.FilmSearchRequest;
import app.home.net.HotPresenter;
import app.refresh.api.LayoutProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 列表分页的下拉刷新（onRefresh）与上拉加载（onLoadMore）。
 */
public final class HotFragmentRefreshListener
        implements OnRefreshListener, OnLoadMoreListener {

    public final HotFragment fragment;
    public final FilmSearchRequest pageRequest;

    public HotFragmentRefreshListener(HotFragment fragment, FilmSearchRequest pageRequest) {
        this.fragment = fragment;
        this.pageRequest = pageRequest;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The layout is stored on the fragment before any loading starts.
        fragment.hostActivity = refreshLayout;
        // 下拉刷新：清空数据后从第 1 页重新拉取
        HotPresenter presenter = (HotPresenter) fragment.presenter;
        presenter.clearData();
        presenter.showLoading();
        // The counter and the request are reset together; onLoadMore builds on this value, so the
        // first load after a refresh asks for page 2.
        fragment.pageNum = 1;
        pageRequest.setPageNum(1);
        presenter.loadList(pageRequest);
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.hostActivity = refreshLayout;
        // E.g. pageNum 3 becomes 4, and page 4 is set on the request.
        fragment.pageNum = fragment.pageNum + 1;
        pageRequest.setPageNum(fragment.pageNum);
        ((HotPresenter) fragment.presenter).loadList(pageRequest);
    }
}
