/*
 * Handles taps in two pick lists and the refresh and load-more gestures for a record screen. Each
 * path writes into the fragment's shared query object and page counter, then asks the presenter to
 * reload card details. The type fixed at construction picks the branch in onItemClick: 0 means the
 * game list, and any other value means the time list. Every path sets the fragment's page counter
 * first and then copies it onto the query, so the two always match.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;

import app.refresh.api.LayoutProvider;

import app.model6.GameType;

import app.presenter3.CardPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class BettingGameListener implements ListCallback, OnRefreshListener, OnLoadMoreListener {
    /**
     * Fixed per instance, so one listener object serves exactly one of the two lists.
     */
    public final int type;
    public final BettingGameFragment fragment;

    public BettingGameListener(BettingGameFragment bettingGameFragment, int i) {
        this.type = i;
        this.fragment = bettingGameFragment;
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        int i = this.type;
        if (i != 0) {
            // The position indexes both the adapter and timeOptions, so both must hold the same
            // order; only this branch calls showLoading.
            this.fragment.timeAdapter.setSelectedPosition(position);
            String str = (String) this.fragment.timeOptions.get(position);

            this.fragment.tvTime.setText(str);
            this.fragment.applyTimeFilter();
            // Any new filter restarts at page 1; without this the query would keep a later page
            // reached by scrolling.
            this.fragment.page = 1;
            this.fragment.recordQuery.setPageNum(this.fragment.page);
            ((CardPresenter) this.fragment.presenter).loadCardDetail(this.fragment.recordQuery);
            baseRecyclerAdapter.notifyDataSetChanged();
            this.fragment.showLoading();
        } else {
            // The game list is positioned in step with gameOptions, and the chosen entry supplies
            // both the label text and the platform id sent with the query.
            this.fragment.gameAdapter.setSelectedPosition(position);
            this.fragment.tvGame.setText(((GameType) this.fragment.gameOptions.get(position)).getName());
            this.fragment.recordQuery.setPlatformId(((GameType) this.fragment.gameOptions.get(position)).getId());
            this.fragment.applyTimeFilter();
            this.fragment.page = 1;
            this.fragment.recordQuery.setPageNum(this.fragment.page);
            ((CardPresenter) this.fragment.presenter).loadCardDetail(this.fragment.recordQuery);
            baseRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.page = 1;
        this.fragment.recordQuery.setPageNum(this.fragment.page);
        ((CardPresenter) this.fragment.presenter).loadCardDetail(this.fragment.recordQuery);
        this.fragment.showLoading();
        // The refresh spinner closes as soon as the request is sent, not when the data arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The counter goes up before it is copied onto the query: on page 2, the request asks for
        // page 3.
        this.fragment.page++;
        this.fragment.recordQuery.setPageNum(this.fragment.page);
        ((CardPresenter) this.fragment.presenter).loadCardDetail(this.fragment.recordQuery);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
