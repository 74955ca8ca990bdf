/*
 * Pull-to-refresh and load-more handler for UnlineRechargeFragment. Each gesture sets the
 * fragment's pageNo and writes it into the one request object. It then sends the request through
 * requestBankBind on the fragment's BankPresenter and ends that gesture's indicator.
 */
package recharge;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import app.presenter4.BankPresenter;
import app.refresh.api.LayoutProvider;
import app.model.RechargeRecordRequest;

/**
 * onLoadMore requests the next page through BankPresenter, onRefresh restarts from page 1; both
 * mutate one shared request.
 */
public  final  class UnlineRechargeRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final UnlineRechargeFragment fragment;
    public final  RechargeRecordRequest request;

    public UnlineRechargeRefreshListener(UnlineRechargeFragment fragment, RechargeRecordRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // pageNo lives on the fragment, so it persists across gestures; load-more from pageNo 2
        // writes 3 into the request before it is sent.
        this.fragment.pageNo = (1 + this.fragment.pageNo);
        this.request.setPageNum(this.fragment.pageNo);
        ((BankPresenter)this.fragment.presenter).requestBankBind(request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Refresh resets pageNo to 1, so the next load-more asks for page 2.
        this.fragment.pageNo = 1;
        this.request.setPageNum(this.fragment.pageNo);
        ((BankPresenter)this.fragment.presenter).requestBankBind(this.request);
        refreshLayout.finishRefresh();

    }
}
