/*
 * Drives paging for the problem screen's list. A refresh reloads from page 1, and a load-more
 * advances the activity's shared page counter; both go through one reused request object. Both
 * handlers do nothing while the activity has no adapter, and in that case the finish calls are
 * skipped too.
 */
package app.ui2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import app.model.IdPageRequest;
import app.presenter.mine.BalancePresenter;
import app.refresh.api.LayoutProvider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ProblemRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ProblemActivity activity;
    public final IdPageRequest pageLoader;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (activity.adapter != null) {
            // The counter is incremented before it goes into the request, so from page 1 the first
            // load-more asks for page 2.
            activity.page++;
            pageLoader.setPageNum(activity.page);
            ((BalancePresenter) activity.presenter).loadBalance(pageLoader);
            // notifyDataSetChanged runs as soon as loadBalance returns.
            activity.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (activity.adapter != null) {
            // Resetting both the activity's counter and the request keeps later load-more calls
            // counting up from 1.
            activity.page = 1;
            pageLoader.setPageNum(1);
            ((BalancePresenter) activity.presenter).loadBalance(pageLoader);
            activity.adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }
    }

    public ProblemRefreshListener(ProblemActivity activity, IdPageRequest pageLoader) {
        this.activity = activity;
        this.pageLoader = pageLoader;
    }
}
