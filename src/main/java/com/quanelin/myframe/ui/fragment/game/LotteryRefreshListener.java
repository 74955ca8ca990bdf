/*
 * Pages the lottery detail list: refresh goes back to page 1 and load-more advances the fragment's
 * page, each writing the page number into the shared request and asking the OrderPresenter for
 * orders.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.model.LotteryIdPageRequest;

import app.refresh.api.LayoutProvider;

import app.lottery5.OrderPresenter;

public final class LotteryRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final OpenLotteryDetailFragment owner;
    /**
     * The fragment passes this same request object to both of its listeners, so a page change made
     * by either one is seen by the other.
     */
    public final LotteryIdPageRequest request;

    public LotteryRefreshListener(OpenLotteryDetailFragment fragment, LotteryIdPageRequest request) {
        this.owner = fragment;
        this.request = request;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout provider) {
        owner.page++;
        request.setPageNum(owner.page);
        ((OrderPresenter) owner.presenter).requestOrders(request);
        owner.smartRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        owner.page = 1;
        request.setPageNum(1);
        ((OrderPresenter) owner.presenter).requestOrders(request);
        owner.smartRefresh.finishRefresh();
    }
}
