package app.lottery2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;
import app.refresh.LoadMoreListener;
import app.refresh.RefreshListener;

public final class RefreshHandler implements RefreshListener, LoadMoreListener {
    public final LotteryRecordDialog owner;

    public RefreshHandler(LotteryRecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(LayoutProvider refreshLayout) {
        owner.loadRecords();
    }

    /**
     * Pull-to-refresh restarts from page 1. Load-more calls loadRecords with pageNo left as it is.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        owner.pageNo = 1;
        owner.loadRecords();
    }
}
