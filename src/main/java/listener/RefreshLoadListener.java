/*
 * Drives paging of the washing code history: each gesture sets the screen's pageNo, writes it into
 * the one request both listeners share, and hands that request to the screen's presenter.
 */
package listener;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.model.IdPageRequest;
import presenter.WashingCodeHistoryPresenter;

/**
 * Paging of the washing code history: pull-to-refresh asks for page 1 (the list is replaced),
 * load-more for the next page (appended). Both listeners share the screen's request.
 */
public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Milliseconds the refresh layout waits before closing its header or footer, counted from the
     * load call rather than from the reply.
     */
    private static final int FINISH_DELAY_MS = 1000;

    public final WashingCodeHistoryActivity activity;
    public final IdPageRequest request;

    public RefreshLoadListener(WashingCodeHistoryActivity activity, IdPageRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 is forced so a pull always reloads from the start, whatever pageNo had reached.
        this.activity.pageNo = 1;
        // The presenter field is cast to WashingCodeHistoryPresenter before the call, so any other
        // presenter type would throw ClassCastException.
        this.request.setPageNum(this.activity.pageNo);
        ((WashingCodeHistoryPresenter) this.activity.presenter).loadData(this.request);
        refreshLayout.finishRefresh(FINISH_DELAY_MS);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first, then sent: pageNo 4 becomes a request for page 5.
        this.activity.pageNo++;
        this.request.setPageNum(this.activity.pageNo);
        ((WashingCodeHistoryPresenter) this.activity.presenter).loadData(this.request);
        refreshLayout.finishLoadMore(FINISH_DELAY_MS);
    }
}
