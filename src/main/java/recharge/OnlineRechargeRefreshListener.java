/*
 * Pull-to-refresh and load-more handler for OnlineRechargeFragment. Each gesture updates the
 * fragment's page counter and copies it into the shared request. It then submits the request
 * through the fragment's WithdrawPresenter and closes that gesture's indicator.
 */
package recharge;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;

import app.presenter4.WithdrawPresenter;
import app.refresh.api.LayoutProvider;
import app.model.RechargeRecordRequest;

/**
 * onLoadMore loads the next page of recharge records, onRefresh restarts from page 1; both reuse
 * one request object.
 */
public  final  class OnlineRechargeRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final  OnlineRechargeFragment fragment;
    public final  RechargeRecordRequest request;

    public OnlineRechargeRefreshListener(OnlineRechargeFragment fragment, RechargeRecordRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final  void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The fragment owns the page counter, so load-more advances it before sending; for
        // example, page 3 becomes 4 and the request asks for page 4.
        this.fragment.page = (1 + this.fragment.page);
        request.setPageNum(fragment.page);
        this.fragment.getActivity();
        ((WithdrawPresenter)this.fragment.presenter).requestSubmit(request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Refresh resets the counter to 1, so a later load-more continues from page 2.
        this.fragment.page = 1;
        request.setPageNum(fragment.page);
        fragment.getActivity();
        ((WithdrawPresenter)fragment.presenter).requestSubmit(request);
        refreshLayout.finishRefresh();
    }
}
