package u60b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Listener of a refresh layout's pull-up: 㢱 is told to load the next page. It is the layout's
 * load-more listener, so it can be set on a SmartRefreshLayout directly.
 */
public interface u34e5_2 extends OnLoadMoreListener {
    void 㢱(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        㢱(refreshLayout);
    }
}
