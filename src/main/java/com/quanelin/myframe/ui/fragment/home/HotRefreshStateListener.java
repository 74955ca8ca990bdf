package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * Follows the home page's pull-to-refresh: while the header is pulled down the floating promotion
 * image fades out with the pull, and it comes back once the refresh is over.
 */
public final class HotRefreshStateListener extends SimpleMultiListener {
    public final HotFragment fragment;

    public HotRefreshStateListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    private View floatingImage() {
        return fragment.homeTuiguang;
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                               int headerHeight, int maxDragHeight) {
        View image = floatingImage();
        if (image != null) {
            image.setAlpha(Math.max(0f, 1f - Math.min(1f, percent)));
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View image = floatingImage();
        if (image != null && newState == RefreshState.None) {
            image.animate().alpha(1f).setDuration(200L).start();
        }
    }
}
