package u60b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Listener of a refresh layout's pull-up: 㢱 is told to load the next page.
 */
public interface u34e5_2 {
    void 㢱(RefreshLayout refreshLayout);
}
