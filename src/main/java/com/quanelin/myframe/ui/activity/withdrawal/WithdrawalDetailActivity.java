/*
 * Paged list of withdrawal records. initData sets up the header and the refresh layout, and sends
 * the first page request with pageIndex 1 and 15 rows. It then gives the same request object to
 * both the refresh listener and the load-more listener. onListLoaded creates the adapter on its
 * first successful reply. After that, it replaces the rows when pageIndex is 1 and appends them on
 * any other page. A non-zero code only shows the response message and leaves the list as it was.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiItemAdapter;

import app.ui.callback.BaseMvpActivity;

import butterknife.BindView;
import butterknife.OnClick;

import app.refresh.callback.RefreshFooterCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import app.core.ToastHelper;

import java.util.List;

import listener.DetailRefreshListener;

import app.model.IdPageRequest;

import withdrawalpresenter.WithdrawalDetailPresenter;

import app.model6.WrapperResponse;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

public class WithdrawalDetailActivity extends BaseMvpActivity<WithdrawalDetailPresenter, UpdatePresenter> implements RefreshFooterCallback {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler_withdrawl_detail)
    RecyclerView recyclerWithdrawlDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Page number sent with the request, starting at 1. onListLoaded replaces the rows on page 1
     * and appends them on any other page.
     */
    public int pageIndex = 1;
    /**
     * Rows asked for per page.
     */
    public final int pageSize = 15;
    public MultiItemAdapter adapter;
    /**
     * Holds the rows from the latest successful response, not the whole list shown.
     */
    public List dataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("提现记录");
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));

        // One request object is built here and shared by the first load and both listeners below.
        IdPageRequest request = new IdPageRequest();
        request.setPageNum(pageIndex);
        request.setPageSize(pageSize);
        // The request is sent before the layout manager is set or any adapter exists; onListLoaded
        // creates the adapter when the reply comes.
        presenter.loadList(request);

        recyclerWithdrawlDetail.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // The refresh and load-more listeners are separate instances that share the same activity
        // and request.
        smartRefresh.setOnRefreshListener(new DetailRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new DetailRefreshListener(this, request));
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public void initPresenter() {
        initInjector();
        presenter = new WithdrawalDetailPresenter();
        extraPresenter = new UpdatePresenter();
    }

    public void onListLoaded(WrapperResponse response) {
        // Code 0 takes the inner data list; any other code only shows the response message.
        if (response.getCode() == 0) {
            dataList = response.getData().getData();
            // The adapter is created once, on the first successful reply, with the item layout, 20
            // and the rows. Its empty view is inflated against smartRefresh without being attached
            // to it.
            if (adapter == null) {
                adapter = new MultiItemAdapter(R.layout.item_withdrawl_detail, 20, this, dataList);
                adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerWithdrawlDetail.setAdapter(adapter);
            }
            // Page 1 replaces the rows; other pages add to them. For example, with pageIndex 2 and
            // 15 rows received, a 15-row list grows to 30.
            if (pageIndex == 1) {
                adapter.setData(dataList);
            } else {
                adapter.addData(dataList);
            }
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
