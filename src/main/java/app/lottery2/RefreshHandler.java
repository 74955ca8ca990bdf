/*
 * Routes the pull-to-refresh and load-more gestures of a SmartRefreshLayout to a
 * LotteryRecordDialog, and both gestures end in loadMoreRecords.
 */
package app.lottery2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshHandler implements OnRefreshListener, OnLoadMoreListener {
    public final LotteryRecordDialog owner;

    public RefreshHandler(LotteryRecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.loadMoreRecords();
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh resets pageNo to 1 before loading. Load-more leaves the dialog's page number
        // as it is.
        owner.pageNo = 1;
        owner.loadMoreRecords();
    }
}
