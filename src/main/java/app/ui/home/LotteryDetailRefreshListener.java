/*
 * Pages a lottery detail list for its activity. Refresh reloads page 1 and load-more asks for the
 * next page, both through the activity's presenter with one shared request object. Each callback
 * ends the layout's indicator right after starting the load.
 */
package app.ui.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import app.model.LotteryPageRequest;

import app.refresh.api.LayoutProvider;

import homepresenter.LotteryDetailPresenter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 彩种分页的下拉刷新（onRefresh）与上拉加载（onLoadMore）。
 */
public final class LotteryDetailRefreshListener
        implements OnRefreshListener, OnLoadMoreListener {

    public final LotteryDetailListActivity activity;
    public final LotteryPageRequest pageRequest;

    public LotteryDetailRefreshListener(LotteryDetailListActivity activity, LotteryPageRequest pageRequest) {
        this.activity = activity;
        this.pageRequest = pageRequest;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting pageIndex makes later load-more calls count again from page 1.
        activity.pageIndex = 1;
        pageRequest.setPageNum(1);
        ((LotteryDetailPresenter) activity.presenter).loadList(pageRequest);
        // finishRefresh is called right after loadList, without waiting for any result.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // E.g. pageIndex 1 becomes 2, and the request carries page 2.
        activity.pageIndex = activity.pageIndex + 1;
        pageRequest.setPageNum(activity.pageIndex);
        ((LotteryDetailPresenter) activity.presenter).loadList(pageRequest);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
