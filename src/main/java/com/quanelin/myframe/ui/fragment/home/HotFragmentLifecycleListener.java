/*
 * Overrides two ImageLoader callbacks to close the indicators of the SmartRefreshLayout held by a
 * HotFragment. onFragmentResume ends a running pull-to-refresh, and onFragmentPause ends a running
 * load-more.
 */
package com.quanelin.myframe.ui.fragment.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import loader.ImageLoader;

public final class HotFragmentLifecycleListener extends ImageLoader {
    public final HotFragment hotFragment;

    public HotFragmentLifecycleListener(final HotFragment fragment) {
        hotFragment = fragment;
    }

    @Override
    public final void onFragmentResume() {
        SmartRefreshLayout smartRefresh = hotFragment.smartRefresh;
        // If the fragment holds no layout reference, the call is skipped rather than throwing a
        // NullPointerException.
        if (smartRefresh == null) return;
        smartRefresh.finishRefresh();
    }

    @Override
    public final void onFragmentPause() {
        SmartRefreshLayout smartRefresh = hotFragment.smartRefresh;
        if (smartRefresh == null) return;
        smartRefresh.finishLoadMore();
    }
}
