/*
 * Pages the safe-detail list. A refresh restarts at page 1, and a load-more asks for the next
 * page; each passes the MoneyTimeRequest held here to the fragment's presenter, cast to
 * DataPresenter. The page counter stays on the fragment, while the request object belongs to this
 * listener.
 */
package app.listener3;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;

import app.model.MoneyTimeRequest;
import app.presenter3.DataPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SafeDetailRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final SafeDetailFragment fragmen;
    /**
     * Supplied by the caller and reused for every load, so only its page number changes between
     * calls.
     */
    public final MoneyTimeRequest pageRequest;

    public SafeDetailRefreshListener(SafeDetailFragment safeDetailFragment, MoneyTimeRequest moneyTimeRequest) {
        this.fragmen = safeDetailFragment;
        this.pageRequest = moneyTimeRequest;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SafeDetailFragment safeDetailFragment = this.fragmen;
        // If pageNo is 3, load-more sets 4 on the request before loadData runs.
        safeDetailFragment.pageNo++;
        this.pageRequest.setPageNum(safeDetailFragment.pageNo);
        ((DataPresenter) this.fragmen.presenter).loadData(this.pageRequest);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        this.fragmen.pageNo = 1;
        this.pageRequest.setPageNum(1);
        ((DataPresenter) this.fragmen.presenter).loadData(this.pageRequest);
        // The header's refreshing state ends right after loadData returns, without waiting for any
        // data.
        smartRefreshLayout.finishRefresh();
    }
}
