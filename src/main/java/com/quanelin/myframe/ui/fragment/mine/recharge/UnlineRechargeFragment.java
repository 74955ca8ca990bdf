/*
 * Shows a paged list of offline recharge records inside a pull-to-refresh layout. initData builds
 * one RechargeRecordRequest for page pageNo, size 15 and recharge type 1, sends it through the
 * presenter, and hands that same request object to both the refresh and the load-more listener.
 * showDetails handles each response: with code 0 it replaces the list when pageNo is 1 and appends
 * otherwise; any other code shows the server message as a toast.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import app.res.main.R;

import adapter.MultiItemAdapter;

import app.core.ToastHelper;

import app.marker3.TouchMarker;

import app.model.RechargeRecordRequest;

import app.model6.DataResponse;

import app.presenter4.BankPresenter;

import app.ui.callback.BaseMvpFragment;

import java.util.List;

import recharge.UnlineRechargeRefreshListener;

public class UnlineRechargeFragment extends BaseMvpFragment<BankPresenter> implements TouchMarker {

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds only the most recently received page, not the accumulated list.
     */
    public List details;
    public MultiItemAdapter detailAdapter;

    /**
     * showDetails reads pageNo to choose between replace and append, so it must already name the
     * page being answered when a response arrives.
     */
    public int pageNo = 1;
    public final int pageSize=15;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_unline_recharge;
    }

    @Override
    public final void initViews() {

        initInjector();
        // The presenter is created only after initInjector has run.
        presenter=new BankPresenter();

    }
    public final void showDetails(DataResponse result) {
        if (result.getCode() == 0) {
            details=result.getData().getData();
            // The adapter is created lazily on the first successful response; the empty view is
            // inflated with smartRefresh as parent but not attached to it.
            if (detailAdapter==null){
                detailAdapter=new MultiItemAdapter(R.layout.item_recharge_detail, 12,getActivity(),details);
                detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerRechargeDetail.setAdapter(detailAdapter);
            }
            if (pageNo==1){
                detailAdapter.replaceData(details);
            }else {
                detailAdapter.addData(details);

            }
        }else {
            // A failed response with a null message shows nothing.
            if (result.getMsg()!=null){
                ToastHelper.showDefault(result.getMsg());
            }
        }
    }

    @Override
    public final void initData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        RechargeRecordRequest rechargeRecordRequest = new RechargeRecordRequest();
        rechargeRecordRequest.setPageNum(pageNo);
        rechargeRecordRequest.setPageSize(pageSize);
        rechargeRecordRequest.setRechargeType(1);
        presenter.requestBankBind(rechargeRecordRequest);
        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // Both listeners share one request instance, so a change either one makes to it is seen by
        // the other.
        smartRefresh.setOnRefreshListener(new UnlineRechargeRefreshListener(this,rechargeRecordRequest));
        smartRefresh.setOnLoadMoreListener(new UnlineRechargeRefreshListener(this,rechargeRecordRequest));
    }
}
