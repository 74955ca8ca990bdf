/*
 * Lists market orders queried with type 2. SellRefreshListener pages through them with
 * pull-to-refresh and load-more. initData builds the shared MoneyRangeRequest without price
 * bounds, and onResume reloads page 1. onListLoaded replaces the list on page 1 and appends on
 * later pages. The sell_coin button opens SellCoinActivity.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;

import app.core.ToastHelper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpFragment;
import contract.MarketView;
import app.model6.OrderRecord;
import app.model6.PagedListResponse;
import app.model6.SearchResponse;
import mvp.MarketPresenter;
import app.model.MoneyRangeRequest;

public class MarketToSelFragment extends BaseMvpFragment<MarketPresenter> implements MarketView {

    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;

    @BindView(R.id.sell_coin)
    LinearLayout sellCoin;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    /**
     * SellRefreshListener changes this field: refresh sets it to 1, and load more increments it
     * before each request.
     */
    public int page = 1;
    public final int pageSize = 10;

    public MultiTypeAdapter sellAdapter;

    /**
     * Created in initData and reused by onResume and SellRefreshListener, which therefore assume
     * initData has already run.
     */
    public MoneyRangeRequest queryParams;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tosell;
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new MarketPresenter();
    }

    @Override
    public final void onResume() {
        super.onResume();
//重新刷新页面并且获取列表数据
        page = 1;
        // Page 1 makes the reply replace the list rather than extend it.
        queryParams.setPageNum(page);
        presenter.loadList(queryParams);
        showLoading();
    }

    @Override
    public final void initData() {

//设置接口参数为type=2
        queryParams = new MoneyRangeRequest();
        // No money range is set here, so only type, page and page size go into the request.
        queryParams.setType(2);
//设置请求页数及每页的条数
        queryParams.setPageNum(page);
        queryParams.setPageSize(pageSize);

        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

//设置滑动refresh的回调
        smart_refresh.setOnRefreshListener(new SellRefreshListener(this));
        smart_refresh.setOnLoadMoreListener(new SellRefreshListener(this));

    }

    @Override
    public final void onListLoaded(PagedListResponse response) {
        dismissLoading();
        // Replies with any other code leave the list untouched.
        if (response.getCode() == 200) {
            List<OrderRecord> orderRecords = response.getData();

            // The first success builds the adapter with type 2; later replies only add data to it.
            if (sellAdapter == null) {
                sellAdapter = new MultiTypeAdapter(R.layout.item_sell_buy, orderRecords, getActivity(), 2, 8);
                recyclerSell.setAdapter(sellAdapter);
            }

            // Example: after one load more, page is 2, so ten more rows go under the first ten.
            if (page == 1) {
                sellAdapter.replaceData(orderRecords);
            } else {
                sellAdapter.addData(orderRecords);
            }
        }
    }

    @Override
    public final void onEmpty() {

    }

    @Override
    public final void httpError(String error) {
        dismissLoading();
        ToastHelper.showDefault(error);
    }

    @OnClick(R.id.sell_coin)
    public void onClick() {
        // Opens the sell screen with no extras.
        Intent it = new Intent(getActivity(), SellCoinActivity.class);
        startActivity(it);
    }

    @Override
    public final void onBuyResult(SearchResponse response) {
    }
}
