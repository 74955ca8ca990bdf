/*
 * Lists past wash records in a RecyclerView inside a SmartRefreshLayout, in pages of 20. initData
 * builds one page request, asks the presenter for the first page, shows loading and registers the
 * same request with both the pull-to-refresh and load-more listeners. Results arrive in
 * showHistory. There the adapter is created once and pageNo decides whether the new rows replace
 * the list or are appended to it.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import app.myframe.res.R;

import java.util.List;

import adapter.MultiItemAdapter;

import app.model.IdPageRequest;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import contract.WashingCodeHistoryView;

import presenter.WashingCodeHistoryPresenter;

import listener.RefreshLoadListener;

import app.model6.SingleItemResponse;
import app.model6.CleanRecord;

import app.update.UpdatePresenter;

//历史洗码记录

public class WashingCodeHistoryActivity extends BaseMvpActivity implements WashingCodeHistoryView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Null until the first response; showHistory creates it once and reuses it for every later
     * page.
     */
    public MultiItemAdapter adapter;
    /**
     * Starts at 1; showHistory treats 1 as a full refresh and any other value as a further page.
     */
    public int pageNo = 1;
    public final int pageSize = 20;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_washing_code_history;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new WashingCodeHistoryPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("洗码记录");

        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));//下拉刷新
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));//上拉加载

        // A single request object, built from pageNo and pageSize, is shared by the first load and
        // both refresh listeners.
        IdPageRequest idPageRequest = new IdPageRequest();
        idPageRequest.setPageNum(pageNo);
        idPageRequest.setPageSize(pageSize);
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        ((WashingCodeHistoryPresenter) presenter).loadData(idPageRequest);//请求历史洗码记录
        showLoading();

        // Both callbacks get the same RefreshLoadListener setup with this activity and the shared
        // request.
        smartRefresh.setOnRefreshListener(new RefreshLoadListener(this, idPageRequest));//刷新加载回调//下拉刷新
        smartRefresh.setOnLoadMoreListener(new RefreshLoadListener(this, idPageRequest));//刷新加载回调//上拉加载
    }

    public final void showHistory(SingleItemResponse result) {
        dismissLoading();//关闭数据加载进度
        // The row list sits two levels down, in the data of the response's data.
        List<CleanRecord> datas = result.getData().getData();
        if (adapter == null) {
            // The empty view is set before the adapter is attached; inflating with attachToRoot
            // false gives it smartRefresh's layout params without adding it to smartRefresh.
            adapter = new MultiItemAdapter(R.layout.item_washingcode_history, 18, this, datas);
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));//自定义空页面视图
            recycler.setAdapter(adapter);
        }
        // For example, pageNo 1 replaces all rows with the response, while pageNo 2 appends up to
        // 20 new rows after the first 20.
        if (pageNo == 1) {//第一页,刷新数据
            adapter.setData(datas);
        } else {//加载更多数据
            adapter.addData(datas);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


}
