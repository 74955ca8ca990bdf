/*
 * Pages the withdrawal-details list. Load-more raises the fragment's pageNum and copies it into
 * the IdPageRequest held here, and refresh starts again from page 1. In both cases the request
 * goes to the fragment's presenter, cast to WithdrawalPresenter. The RefreshLayout is assumed to
 * be a SmartRefreshLayout, and any other implementation fails the cast in onLoadMore.
 */
package app.listener3;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;

import app.model.IdPageRequest;
import app.presenter3.WithdrawalPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class WithdrawalDetailsRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final WithdrawalDetailsFragment fragment;
    public final IdPageRequest pageRequest;

    public WithdrawalDetailsRefreshListener(WithdrawalDetailsFragment withdrawalDetailsFragment, IdPageRequest idPageRequest) {
        this.fragment = withdrawalDetailsFragment;
        this.pageRequest = idPageRequest;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        WithdrawalDetailsFragment withdrawalDetailsFragment = this.fragment;
        // The counter is increased before it is copied, so from pageNum 2 the request asks for
        // page 3.
        withdrawalDetailsFragment.pageNum++;
        this.pageRequest.setPageNum(withdrawalDetailsFragment.pageNum);
        ((WithdrawalPresenter) this.fragment.presenter).loadWithdrawals(this.pageRequest);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Both counters go back to 1 so that the next onLoadMore continues from page 2.
        this.fragment.pageNum = 1;
        this.pageRequest.setPageNum(1);
        ((WithdrawalPresenter) this.fragment.presenter).loadWithdrawals(this.pageRequest);
        // The refresh indicator is closed as soon as the request has been sent.
        smartRefreshLayout.finishRefresh();
    }
}
