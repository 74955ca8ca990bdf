/*
 * Connects SmartRefreshLayout's pull-to-refresh and load-more to LotteryRecordDialog. A refresh
 * resets pageNo to 1 before reloading. Load-more reloads with whatever pageNo the dialog currently
 * holds.
 */
package app.lottery2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新时回到第一页后重新加载
 */
public final class RoomRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final LotteryRecordDialog owner;

    public RoomRefreshListener(LotteryRecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        LotteryRecordDialog page = owner;
        // The reset must come before reloadRecords so the reload starts from the first page.
        page.pageNo = 1;
        page.reloadRecords();
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.reloadRecords();
    }
}
