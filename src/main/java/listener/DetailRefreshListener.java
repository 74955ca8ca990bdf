/*
 * Drives paging of the withdrawal detail list: each pull or load-more first sets the screen's
 * pageIndex, copies it into the shared request and then passes that request to the screen's
 * presenter.
 */
package listener;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.model.IdPageRequest;

/**
 * Paging of the withdrawal detail list: pull-to-refresh asks for page 1 (the list is replaced),
 * load-more for the next page (appended). Both listeners share the screen's request.
 */
public final class DetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Delay in milliseconds before the header or footer is closed; the close is started right
     * after the load call and does not wait for the reply.
     */
    private static final int FINISH_DELAY_MS = 1000;

    public final WithdrawalDetailActivity activity;
    public final IdPageRequest request;

    public DetailRefreshListener(WithdrawalDetailActivity activity, IdPageRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 lets a pull after pages 1 to 3 were loaded ask for page 1 again.
        this.activity.pageIndex = 1;
        this.request.setPageNum(this.activity.pageIndex);
        this.activity.presenter.loadList(this.request);
        refreshLayout.finishRefresh(FINISH_DELAY_MS);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request is filled, so from pageIndex 2 this asks for page
        // 3.
        this.activity.pageIndex++;
        this.request.setPageNum(this.activity.pageIndex);
        this.activity.presenter.loadList(this.request);
        refreshLayout.finishLoadMore(FINISH_DELAY_MS);
    }
}
