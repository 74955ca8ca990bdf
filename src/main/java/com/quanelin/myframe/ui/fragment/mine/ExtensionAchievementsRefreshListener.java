/*
 * Drives refresh and paging for a records list through the fragment's shared request. Refresh
 * clears the code filter and reloads page 1, while load-more asks the presenter for the next page.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;

import app.presenter3.RecordPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ExtensionAchievementsRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ExtensionAchievementsFragment fragment;

    public ExtensionAchievementsRefreshListener(ExtensionAchievementsFragment extensionAchievementsFragment) {
        this.fragment = extensionAchievementsFragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.page = 1;
        this.fragment.request.setPageNum(1);
        // The input field and the request's code are cleared together, so the filter on screen and
        // the filter sent stay the same.
        this.fragment.etCode.setText("");
        this.fragment.request.setCode(null);
        ((RecordPresenter) this.fragment.presenter).loadRecords(this.fragment.request);
        // Closes the spinner right after issuing the request, before any result comes back.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ExtensionAchievementsFragment extensionAchievementsFragment = this.fragment;
        // Increments the fragment's counter and copies it onto the request: after page 1,
        // load-more requests page 2.
        extensionAchievementsFragment.page++;
        extensionAchievementsFragment.request.setPageNum(extensionAchievementsFragment.page);
        ((RecordPresenter) this.fragment.presenter).loadRecords(this.fragment.request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
