package u60b;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Listener of a refresh layout's pull-down: 㮺 is told to reload from the first page.
 */
public interface u14dc_2 {
    void 㮺(SmartRefreshLayout refreshLayout);
}
