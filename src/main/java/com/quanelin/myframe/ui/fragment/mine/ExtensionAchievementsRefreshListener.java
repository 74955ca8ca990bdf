package com.quanelin.myframe.ui.fragment.mine;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;

import app.presenter3.RecordPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pull-to-refresh and load-more for ExtensionAchievementsFragment; both reuse its searchQuery.
 */
public final class ExtensionAchievementsRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ExtensionAchievementsFragment fragment;

    public ExtensionAchievementsRefreshListener(ExtensionAchievementsFragment extensionAchievementsFragment) {
        this.fragment = extensionAchievementsFragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        this.fragment.page = 1;
        this.fragment.searchQuery.setPage(1);
        this.fragment.etCode.setText("");
        this.fragment.searchQuery.setKeyword(null);
        ((RecordPresenter) this.fragment.presenter).loadRecords(this.fragment.searchQuery);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(LayoutProvider refreshLayout) {
        ExtensionAchievementsFragment extensionAchievementsFragment = this.fragment;
        // The page is increased before the request and the keyword is kept, so load-more continues
        // the current search.
        extensionAchievementsFragment.page++;
        extensionAchievementsFragment.searchQuery.setPage(extensionAchievementsFragment.page);
        ((RecordPresenter) this.fragment.presenter).loadRecords(this.fragment.searchQuery);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
