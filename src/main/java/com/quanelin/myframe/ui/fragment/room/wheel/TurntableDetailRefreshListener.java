/*
 * Pages a TurntableDetailFragment's prize list from its refresh layout: load-more advances the
 * fragment's pageIndex, pull-to-refresh resets it to 1, and both copy it into the fragment's
 * shared request before asking its presenter, cast to PrizePresenter, for prizes again.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.wheel.PrizePresenter;

public final  class TurntableDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final TurntableDetailFragment fragment;

    public TurntableDetailRefreshListener(TurntableDetailFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.pageIndex++;
        fragment.request.setPageNum(fragment.pageIndex);
        ((PrizePresenter)fragment.presenter).requestPrize(fragment.request);
        // The footer is closed as soon as requestPrize returns, without waiting on or checking its
        // result.
        fragment.refresh.finishLoadMore();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        fragment.request.setPageNum(fragment.pageIndex);
        ((PrizePresenter)fragment.presenter).requestPrize(fragment.request);
        fragment.refresh.finishRefresh();
    }
}
