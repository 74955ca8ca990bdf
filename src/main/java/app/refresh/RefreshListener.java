package app.refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull handler for lists whose content does not change on a pull: a refresh or a load-more is
 * ended after {@link #FINISH_DELAY_MS}, so the header or footer closes again.
 */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    /** How long the header or footer stays open, in milliseconds. */
    public static final int FINISH_DELAY_MS = 2000;

    /** Which hook of which screen this instance was made for. */
    public final int kind;

    /**
     * kind is only stored here. The pull handling below does not read it.
     */
    public RefreshListener(int kind) {
        this.kind = kind;
    }

    /**
     * Both refresh-layout APIs call into this class, and each pair of overrides acts the same way.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Loads nothing. It only closes the header after FINISH_DELAY_MS (2000 ms).
        refreshLayout.finishRefresh(FINISH_DELAY_MS);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the footer after the same delay. No page is loaded.
        refreshLayout.finishLoadMore(FINISH_DELAY_MS);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(FINISH_DELAY_MS);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(FINISH_DELAY_MS);
    }
}
