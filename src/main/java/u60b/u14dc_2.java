package u60b;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Listener of a refresh layout's pull-down: 㮺 is told to reload from the first page. It is the
 * layout's refresh listener, so it can be set on a SmartRefreshLayout directly (which passes
 * itself).
 */
public interface u14dc_2 extends OnRefreshListener {
    void 㮺(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        㮺((SmartRefreshLayout) refreshLayout);
    }
}
