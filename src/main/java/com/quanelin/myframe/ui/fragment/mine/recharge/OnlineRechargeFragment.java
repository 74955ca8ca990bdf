/*
 * Shows a paged list of recharge records of recharge type 10, 15 per page, with pull-to-refresh
 * and load-more. initData builds one request object and sends page 1; the same request object goes
 * to both the refresh and load-more listeners along with this fragment. The presenter delivers
 * responses to onRechargeRecords, which creates the adapter on first success and then replaces or
 * appends rows based on page.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import app.generated.res.R;

import java.util.List;

import app.model.RechargeRecordRequest;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;

import app.model6.DataResponse;

import app.presenter4.WithdrawPresenter;

import adapter.MultiItemAdapter;

import recharge.OnlineRechargeRefreshListener;

import app.marker3.ActionMarker;

public class OnlineRechargeFragment extends BaseMvpFragment<WithdrawPresenter> implements ActionMarker {

    public MultiItemAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;

    public final int pageSize = 15;

    public int page = 1;

    /**
     * Holds only the rows of the latest response, not the full list shown.
     */
    public List records;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    public final void onRechargeRecords(DataResponse dataResponse) {
        if (dataResponse.getCode() == 0) {
            List data = dataResponse.getData().getData();
            this.records = data;
            // The adapter is created on the first successful response, with an empty-state view
            // inflated against the refresh layout but not attached to it.
            if (this.adapter == null) {
                this.adapter = new MultiItemAdapter(R.layout.item_recharge_detail, 12, getActivity(), data);
                this.adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, this.smartRefresh, false));
                this.recyclerRechargeDetail.setAdapter(this.adapter);
            }
            // Page 1 replaces the rows, for example after a refresh; page 2 and later append the
            // new batch of up to 15 rows.
            if (this.page == 1) {
                this.adapter.setData(this.records);
            } else {
                this.adapter.addData(this.records);
            }
        } else {
            // On a non-zero code the server message is shown and the list stays as it was.
            ToastHelper.showDefault(dataResponse.getMsg());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public final void initData() {
        // header and footer for pull-to-refresh
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        this.smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        RechargeRecordRequest rechargeRecordRequest = new RechargeRecordRequest();
        rechargeRecordRequest.setPageNum(this.page);
        rechargeRecordRequest.setPageSize(this.pageSize);
        rechargeRecordRequest.setRechargeType(10);
        ((WithdrawPresenter) this.presenter).requestSubmit(rechargeRecordRequest);
        this.recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(1));
        SmartRefreshLayout smartRefreshLayout = this.smartRefresh;
        // The refresh and load-more listeners are separate instances but share one request object.
        smartRefreshLayout.setOnRefreshListener(new OnlineRechargeRefreshListener(this, rechargeRecordRequest));
        smartRefreshLayout.setOnLoadMoreListener(new OnlineRechargeRefreshListener(this, rechargeRecordRequest));
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        this.presenter = new WithdrawPresenter();
    }
}
