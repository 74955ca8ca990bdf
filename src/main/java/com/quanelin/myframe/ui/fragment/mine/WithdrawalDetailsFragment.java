/*
 * Shows withdrawal history, one page at a time, in a refreshable list. initViews creates
 * WithdrawalPresenter. initData builds one IdPageRequest for page pageNum with 15 rows, asks the
 * presenter to load it, and gives that same request to both the refresh listener and the load-more
 * listener. showDetails builds the adapter on the first successful response. After that, pageNum
 * decides whether the new rows replace the shown rows or are added after them. Nothing in this
 * class changes pageNum.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import adapter.MultiItemAdapter;
import app.core.ToastHelper;
import app.listener3.WithdrawalDetailsRefreshListener;
import app.model.IdPageRequest;
import app.model6.ConfigResponse2;
import app.net.callback.ProgressCallback;
import app.presenter3.WithdrawalPresenter;
import app.ui.callback.BaseMvpFragment;

public class WithdrawalDetailsFragment extends BaseMvpFragment<WithdrawalPresenter> implements ProgressCallback {
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created by the first successful showDetails and reused for every later response.
     */
    public MultiItemAdapter detailAdapter;
    public List detailList;//明细数据
    public final int pageSize = 15;//每页加载行数
    public int pageNum = 1;//第几页

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        this.presenter = new WithdrawalPresenter();
    }

    @Override
    public final void initData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Both listeners share this request object, so any change one of them makes to it also
        // affects the other's later loads.
        IdPageRequest request = new IdPageRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        presenter.loadWithdrawals(request);
        getActivity();
        recyclerDetail.setLayoutManager(new XLinearLayoutManager(1));
        smartRefresh.setOnRefreshListener(new WithdrawalDetailsRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new WithdrawalDetailsRefreshListener(this, request));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_detail;
    }

    public final void showDetails(ConfigResponse2 response) {
        if (response.getCode() == 0) {//提现明细
            detailList = response.getData().getData();
            // On the first success the adapter is built over detailList, and it is then given that
            // same list again by replaceData or addData below.
            if (detailAdapter == null) {
                detailAdapter = new MultiItemAdapter(R.layout.item_withdrawal_detail, 19, getActivity(), detailList);
                // The empty view takes its layout parameters from smartRefresh rather than from
                // the recycler, and is not attached.
                detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));//设置空页面
                recyclerDetail.setAdapter(detailAdapter);
            }
            // If pageNum is 1, the shown rows are replaced. If pageNum is 3, the 15 rows that were
            // returned are appended after the rows already shown.
            if (pageNum == 1) {
                detailAdapter.replaceData(detailList);
            } else {
                detailAdapter.addData(detailList);
            }
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
