package recharge;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;

import app.presenter4.WithdrawPresenter;
import app.refresh.api.LayoutProvider;
import app.model.RechargeRecordRequest;

/**
 * 㢱 loads the next page of recharge records, 㮺 restarts from page 1; both reuse one request
 * object.
 */
public  final  class OnlineRechargeRefreshListener implements u60b.u34e5_2, u60b.u14dc_2 {
    public final  OnlineRechargeFragment fragment;
    public final  RechargeRecordRequest request;

    public OnlineRechargeRefreshListener(OnlineRechargeFragment fragment, RechargeRecordRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final  void 㢱(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page counter lives on the fragment and is incremented before the request, so the
        // request carries the next page.
        this.fragment.page = (1 + this.fragment.page);
        request.setPageNum(fragment.page);
        this.fragment.getActivity();
        ((WithdrawPresenter)this.fragment.presenter).requestSubmit(request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void 㮺(SmartRefreshLayout refreshLayout) {
        // Pages are numbered from 1, not 0.
        this.fragment.page = 1;
        request.setPageNum(fragment.page);
        fragment.getActivity();
        ((WithdrawPresenter)fragment.presenter).requestSubmit(request);
        refreshLayout.finishRefresh();
    }
}
