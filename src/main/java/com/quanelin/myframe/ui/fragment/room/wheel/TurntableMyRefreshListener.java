/*
 * Pages TurntableMyFragment's records: load-more increments the fragment's page, refresh resets it
 * to 1, and both write it into the shared request and call requestRecord on the presenter cast to
 * RecordPresenter.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.wheel.RecordPresenter;

public final  class TurntableMyRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final TurntableMyFragment fragment;

    public TurntableMyRefreshListener(TurntableMyFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is changed before the request is sent, so onRecordsLoaded sees the new value and
        // appends when it is above 1.
        fragment.page++;
        fragment.request.setPageNum(fragment.page);
        ((RecordPresenter)fragment.presenter).requestRecord(fragment.request);
        fragment.refresh.finishLoadMore();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.request.setPageNum(fragment.page);
        ((RecordPresenter)fragment.presenter).requestRecord(fragment.request);
        fragment.refresh.finishRefresh();
    }
}
