/*
 * Drives paging for the get-money list. A pull-down reloads page 1 and a pull-up loads the next
 * page; both update the fragment's pageNo and pageRequest and then hand that request to the
 * fragment's presenter, cast to ExchangePresenter.
 */
package app.listener3;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import app.presenter3.ExchangePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ExtensionGetMoneyRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ExtensionGetMoneyFragment fragmen;

    public ExtensionGetMoneyRefreshListener(ExtensionGetMoneyFragment extensionGetMoneyFragment) {
        this.fragmen = extensionGetMoneyFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ExtensionGetMoneyFragment extensionGetMoneyFragment = this.fragmen;
        // The counter lives on the fragment and is raised before it is copied into the request, so
        // starting from 1 the first load-more asks for page 2.
        extensionGetMoneyFragment.pageNo++;
        extensionGetMoneyFragment.pageRequest.setPageNum(this.fragmen.pageNo);
        ((ExchangePresenter) this.fragmen.presenter).loadExchange(this.fragmen.pageRequest);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        this.fragmen.pageNo = 1;
        this.fragmen.pageRequest.setPageNum(1);
        ((ExchangePresenter) this.fragmen.presenter).loadExchange(this.fragmen.pageRequest);
        // The header's refreshing state ends as soon as the request is issued, not when the
        // presenter reports back.
        smartRefreshLayout.finishRefresh();
    }
}
