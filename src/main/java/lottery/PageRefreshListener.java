package lottery;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayRulesFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.model.IdPageRequest;

/**
 * Pull-to-refresh and load-more of the play rules page. The rules come whole with the page's
 * arguments, so a refresh restarts at the first page and redraws them, and load-more reports that
 * there is nothing further.
 */
public final class PageRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final GamePlayRulesFragment fragment;
    public final IdPageRequest pageRequest;

    public PageRefreshListener(GamePlayRulesFragment fragment, IdPageRequest pageRequest) {
        this.fragment = fragment;
        this.pageRequest = pageRequest;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.startPage = 1;
        pageRequest.setPageNum(fragment.startPage);
        // The adapter may not exist yet; the refresh is still finished below.
        if (fragment.rulesAdapter != null) {
            fragment.rulesAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        // Clears the no-more-data state set by an earlier load-more, so pulling up works again.
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Always ends with no more data, since the whole set of rules is already shown.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
