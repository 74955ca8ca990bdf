/*
 * Shows a paged list of market orders queried with type 1, filtered by a price range picked from a
 * three-column grid, and reloads page 1 each time the fragment resumes. initViews creates the
 * presenter. initData then builds the shared MoneyRangeRequest and hands MarketToBuyListener
 * instances to the grid and the refresh layout. onListLoaded, onBuyResult and httpError are the
 * MarketView callbacks. In onListLoaded, the page field decides whether the rows replace the list
 * or extend it. A successful buy reply opens BuyCoinActivity with the orderId field, and a failed
 * one shows the server message.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpFragment;
import contract.MarketView;
import app.core.ToastHelper;
import app.model6.OrderRecord;
import app.model6.PagedListResponse;
import app.model6.SearchResponse;
import mvp.MarketPresenter;
import app.popup.PopupHelper;
import app.model.MoneyRangeRequest;
import app.model.OrderIdRequest;
import app.model.TitledRange;

public class MarketToBuyFragment extends BaseMvpFragment<MarketPresenter> implements MarketView {

    /**
     * Reset to 1 on resume. onListLoaded replaces the list only while it is 1 and appends
     * otherwise.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Sent as the query type and also passed to the list adapter; MarketToSelFragment uses 2 in
     * the same two places.
     */
    public final int type = 1;
    public MultiTypeAdapter sellAdapter;
    public MultiTypeAdapter moneyAdapter;
    /**
     * Backs the price grid, one cell per range.
     */
    public ArrayList<TitledRange> priceRanges;

    /**
     * Index of the range selected at start, so the first query asks for 0 to 10000.
     */
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;

    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.buy_layout)
    LinearLayout buy_layout;

    /**
     * Reused for every list call, with only the page number changing. It is null until initData
     * runs, so onResume relies on initData having come first.
     */
    public MoneyRangeRequest queryParams;
    public OrderIdRequest tradeModel;
    /**
     * Passed on to BuyCoinActivity as the "orderId" extra when a buy reply succeeds.
     */
    public String orderId;

    /**
     * Dismissed at the end of onBuyResult whatever the reply code.
     */
    public PopupHelper loadingDialog2;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tobuy;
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
        // Going back to page 1 means the reply replaces whatever was appended before the fragment
        // paused.
        queryParams.setPageNum(page);
        presenter.loadList(queryParams);
        // Both onListLoaded and httpError dismiss this indicator.
        showLoading();
    }


    @Override
    public final void initData() {
        queryParams = new MoneyRangeRequest();
        tradeModel = new OrderIdRequest();
//设置页码、每页的条数以及类型
        queryParams.setPageNum(page);
        queryParams.setPageSize(pageSize);
        queryParams.setType(type);
//设置下栏价格list
        priceRanges = new ArrayList<>();
        // The bounds of neighbouring ranges meet at 10000 and 30000, and the last range's upper
        // bound is Integer.MAX_VALUE.
        priceRanges.add(new TitledRange("10000以下", 0, 10000));
        priceRanges.add(new TitledRange("10000-30000", 10000, 30000));
        priceRanges.add(new TitledRange("30000以上", 30000, Integer.MAX_VALUE));

        // Three columns so the three ranges fit in one row.
        recyclerTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        moneyAdapter = new MultiTypeAdapter(R.layout.item_recharge_money, priceRanges, getActivity(), 6);
        recyclerTime.setAdapter(moneyAdapter);

        // The highlighted cell and the query bounds come from the same index, so the grid matches
        // the first request.
        moneyAdapter.setSelectedPosition(DEFAULT_TYPE);

        queryParams.setMoneyMin(priceRanges.get(DEFAULT_TYPE).getMin());
        queryParams.setMoneyMax(priceRanges.get(DEFAULT_TYPE).getMax());

        // One listener class serves the grid click, pull-to-refresh and load-more, each through
        // its own instance.
        moneyAdapter.onItemClickListener = new MarketToBuyListener(this);

//添加下拉上拉状态监听
        smart_refresh.setOnRefreshListener(new MarketToBuyListener(this));
        smart_refresh.setOnLoadMoreListener(new MarketToBuyListener(this));

        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));


    }

    @Override
    public final void onListLoaded(PagedListResponse response) {
        dismissLoading();
        // Replies with any other code leave the list as it is.
        if (response.getCode() == 200) {
            List<OrderRecord> orderRecordList = response.getData();

            // Built once, from the first successful page; later replies only feed data into it.
            if (sellAdapter == null) {
                sellAdapter = new MultiTypeAdapter(R.layout.item_sell_buy, orderRecordList, getActivity(), type, 8);
                recyclerSell.setAdapter(sellAdapter);
            }

            // Example: after a resume, page is 1 and the rows replace the list; once page is 2,
            // ten more rows go under the first ten.
            if (page == 1) {
                sellAdapter.replaceData(orderRecordList);
            } else {
                sellAdapter.addData(orderRecordList);
            }
        }
        // Set again after every reply once an adapter exists, including non-200 replies.
        if (sellAdapter != null) {
            sellAdapter.itemClickListener = new MarketToBuyListener(this);
        }
    }


    @Override
    public final void onBuyResult(SearchResponse response) {
        if(response.getCode()==200){
            Intent it = new Intent(getActivity(), BuyCoinActivity.class);
            it.putExtra("orderId",orderId);
            startActivity(it);
        }else{
            ToastHelper.showDefault(response.getMsg());
        }
        loadingDialog2.dismiss();
    }
    @Override
    public final void onEmpty() {

    }

    @Override
    public final void httpError(String error) {
        dismissLoading();
        ToastHelper.showDefault(error);
    }


}
