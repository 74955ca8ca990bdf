/*
 * Paged list of commission withdrawal records inside a pull-to-refresh layout. initData builds a
 * request for page 1 with 15 rows, sends it through the presenter, and sets a refresh header, a
 * footer and refresh and load-more listeners. showGetMoneyList receives each page: it creates the
 * adapter on the first successful response, then replaces the rows when pageNo is 1 or appends
 * them otherwise.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.model.IdPageRequest;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;

import app.net.callback.ChunkCallback;

import app.listener3.ExtensionGetMoneyRefreshListener;

import app.model6.ItemPageResponse;

import app.presenter3.ExchangePresenter;

import adapter.MultiItemAdapter;

/**
 * 领佣金记录
 */
public class ExtensionGetMoneyFragment extends BaseMvpFragment<ExchangePresenter> implements ChunkCallback {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Page number sent with the first request; showGetMoneyList reads it to choose between
     * replacing and appending rows.
     */
    public int pageNo = 1;
    public IdPageRequest pageRequest;
    /**
     * Fixed rows per page, set once on the request in initData.
     */
    public final int pageSize = 15;
    public MultiItemAdapter adapter;
    public List dataList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extension_get_money;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new ExchangePresenter();
    }

    @Override
    public final void initData() {
        pageRequest = new IdPageRequest();
        pageRequest.setPageNum(pageNo);
        pageRequest.setPageSize(pageSize);
        presenter.loadExchange(pageRequest);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Refresh and load-more each get their own ExtensionGetMoneyRefreshListener instance for
        // this fragment.
        smartRefresh.setOnRefreshListener(new ExtensionGetMoneyRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new ExtensionGetMoneyRefreshListener(this));
        recycler.setLayoutManager(new XLinearLayoutManager(LinearLayout.VERTICAL));
    }

    /**
     * 获取领佣金记录
     */
    public final void showGetMoneyList(ItemPageResponse response) {
        if (response.getCode() == 0) {
            dataList = response.getData().getData();
            // The adapter is built once, on the first successful page, with item type 9 and an
            // empty view; inflating with smartRefresh but attachToRoot false takes its layout
            // params without adding it there.
            if (adapter == null) {
                adapter = new MultiItemAdapter(R.layout.item_extension_getmoney, 9, getActivity(), dataList);
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh,false));
                recycler.setAdapter(adapter);
            }
            // With pageNo 1 the list is replaced by the new page; with pageNo 2 the next 15 rows
            // are appended after the first 15.
            if (pageNo==1){
                adapter.setData(dataList);
            }else{
                adapter.addData(dataList);
            }
        }else{
            ToastHelper.showDefault(response.getMsg());
        }
    }

}
