/*
 * Shows a paged list of lottery results for one gameType. initData builds a single page request,
 * gives it to the refresh and load-more listeners, and asks the OrderPresenter for the first page.
 * onLotteryResult receives each page, replacing the list for page 1 and appending later pages
 * minus the issues already shown. gameType is kept in the arguments bundle, so a recreated
 * fragment gets it back in onCreate.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.res.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.lottery5.OrderPresenter;
import app.model.LotteryIdPageRequest;
import app.model6.AnalyseItem;
import app.model6.AnalysePageResponse;
import app.ui.callback.BaseMvpFragment;

import contract.BetPresenter;

public class OpenLotteryDetailFragment extends BaseMvpFragment<OrderPresenter> implements BetPresenter {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    public MultiTypeAdapter adapter;
    public int gameType;
    /**
     * Current page, starting at 1; the refresh listener resets it and load-more increments it
     * before each request.
     */
    public int page = 1;
    public final int pageSize = 20;

    @Override
    public void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new OrderPresenter();
    }

    /**
     * A code of 0 marks success; any other code leaves the list as it was.
     */
    public void onLotteryResult(AnalysePageResponse analysePageResponse) {
        if (analysePageResponse.getCode() == 0) {

            List<AnalyseItem> data = analysePageResponse.getData().getData();

            // The adapter is created only once, on the first successful response, with gameType
            // modulo 5 and the fixed 2, and is reused after that.
            if (adapter == null) {

                adapter = new MultiTypeAdapter(R.layout.item_lottery_detail_first, data, getActivity(), gameType % 5, 2);
                recycler.setAdapter(adapter);
            }

            // An empty page installs the no-data view, whatever page number it is.
            if (data.isEmpty()){
                adapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_nodata, smartRefresh, false));
            }
            //处理重复问题
            if (page == 1) {
                adapter.setNewData(data);
            } else {

                // On later pages each new item is compared by issue with every item already in the
                // adapter, appended pages included; two equal issues within the same new page are
                // not compared with each other, so both stay.
                List<AnalyseItem> result = new ArrayList<>();

                for (AnalyseItem item1 : data) {

                    boolean duplicate = false;

                    Log.d("lottery-bug","Checking:" + item1.getIssue());

                    for (Object obj : adapter.data) {
                        AnalyseItem item2 = (AnalyseItem) obj;
                        if (item1.getIssue().equals(item2.getIssue())) {
                            Log.e("lottery-bug","Duplicate Detected:" + item1.getIssue());
                            duplicate = true;
                            break;
                        }
                    }

                    if (!duplicate){
                        result.add(item1);
                    }
                }

                // The response's own list is overwritten with the filtered items before they are
                // appended.
                data.clear();
                data.addAll(result);
                adapter.addData(data);
            }

        } else {
            analysePageResponse.getMsg();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_lottery;
    }

    @Override
    public void initData() {
        // Built once and shared by both listeners, which change only its page number; lotteryId
        // and the page size of 20 stay fixed.
        LotteryIdPageRequest lotteryIdPageRequest = new LotteryIdPageRequest();
        lotteryIdPageRequest.setLotteryId(gameType);
        lotteryIdPageRequest.setPageNum(page);
        lotteryIdPageRequest.setPageSize(pageSize);
        smartRefresh.setOnLoadMoreListener(new LotteryRefreshListener(this, lotteryIdPageRequest));
        smartRefresh.setOnRefreshListener(new LotteryRefreshListener(this, lotteryIdPageRequest));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((OrderPresenter)presenter).requestOrders(lotteryIdPageRequest);
    }

    /**
     * When the framework recreates the fragment through this constructor, gameType comes back from
     * the arguments in onCreate.
     */
    public OpenLotteryDetailFragment() {
    }

    public OpenLotteryDetailFragment(int gameType) {
        this.gameType = gameType;
        Bundle arguments = new Bundle();
        arguments.putInt("gameType", gameType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing.
            gameType = getArguments().getInt("gameType");
        }
    }
}
