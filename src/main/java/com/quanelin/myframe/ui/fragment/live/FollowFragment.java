/*
 * Shows a two-column, pull-to-refresh grid of items for the category passed in the fragment
 * arguments. initData builds a FilmSearchRequest from that category and the paging fields, sets up
 * the grid and refresh listeners, and asks the presenter for the first page. Results come back
 * through onMetadataReceived, which ends any refresh or load-more animation, fills or extends the
 * adapter and then counts the load in validateLoad. onStreamInfo counts a load too, and
 * validateLoad makes the grid visible once enough loads have been counted.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.live.main.R;

import java.util.List;

import app.model.FilmSearchRequest;

import app.ui.callback.DispatchListener;
import app.ui.callback.BaseMvpFragment;

import app.refresh.api.LayoutProvider;

import app.stream.StreamListener;

import app.detail.presenter.DetailPresenter;

import app.model6.BankCardResponse;

import app.betting.ui.GridSpacingDecoration;

import app.model7.BetResultResponse;

import adapter.MultiItemAdapter;

import app.ui4.ActionDispatcher;

import app.ui.dialog.ItemClickDispatcher;

import app.util.throttle.Throttler;

public class FollowFragment extends BaseMvpFragment<DetailPresenter>
        implements StreamListener {

    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.viewContainer)
    LinearLayout viewContainer;

    /**
     * Both result callbacks check this for null before finishing its refresh and load-more states.
     */
    public com.scwang.smartrefresh.layout.api.RefreshLayout refreshView;

    public FilmSearchRequest request;

    public MultiItemAdapter adapter;
    public List dataList;

    /**
     * Page number sent in the request; at 1 a response replaces the list, otherwise the response
     * is appended.
     */
    public int page = 1;
    public final int pageSize = 10;
    public int type = 0;

    public int loadCount = 0;
    public final Throttler loadHelper = new Throttler();

    public final int maxLoads = 1;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_follow;
    }


    @Override
    public final void initData() {

        // Needs an arguments bundle; a missing "type" key reads as 0.
        type = getArguments().getInt("type");

        request = new FilmSearchRequest();
        request.setCate(type);
        request.setPageSize(pageSize);
        request.setPageNum(page);
        request.setCondition("");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerFollow.addItemDecoration(new GridSpacingDecoration(2, 25,  true));
        recyclerFollow.setLayoutManager(gridLayoutManager);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));

        smartRefresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) new DispatchListener(8, this));
        smartRefresh.setOnLoadMoreListener(new ActionDispatcher(1, this));

        // Uses the presenter created in initViews, so that method must already have run.
        presenter.loadData(request);
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new DetailPresenter();
    }

    @Override
    public final void onReady() {

    }


    @Override
    public final void onMetadataReceived(BankCardResponse data) {

        if (refreshView != null) {
            ((SmartRefreshLayout) refreshView).finishRefresh();
            ((SmartRefreshLayout) refreshView).finishLoadMore();
        }

        // Only a code of 0 updates the list; any other code skips straight to counting the load.
        if(data.getCode() == 0) {

            dataList = data.getData().getData();

            // The adapter and its empty view are made once, on the first successful response, and
            // reused afterwards.
            if (adapter == null) {
                adapter = new MultiItemAdapter(R.layout.item_lottery_live, 3, getActivity(), dataList);
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));

                recyclerFollow.setAdapter(adapter);
            }


            if (page == 1) {
                adapter.setData(dataList);
            } else {
                adapter.addData(dataList);
            }


            // Rebuilt on every successful response so clicks are dispatched with the latest
            // response.
            adapter.itemClickListener = new ItemClickDispatcher(  29, this, data);

        }

        validateLoad();
    }

    @Override
    public final void onStreamInfo(BetResultResponse data) {
        validateLoad();
    }

    @Override
    public final void httpError(String msg) {

        if (refreshView != null) {
            ((SmartRefreshLayout) refreshView).finishRefresh();
            ((SmartRefreshLayout) refreshView).finishLoadMore();
        }
    }

    // Counts finished loads and reveals the list
    public final void validateLoad() {

            // With maxLoads at 1, the first call raises loadCount to 1 and the second to 2; from
            // the third call on it returns here, leaving the count at 2.
            if( loadCount > maxLoads ) {
                return;
            }
            loadCount++;
            Log.d("loadValidator: ", loadCount + "" );

            // True once loadCount reaches maxLoads, so the first counted load already shows the
            // grid.
            if ( loadCount > maxLoads - 1 ) {
                recyclerFollow.setVisibility(View.VISIBLE);
            }
        }

}
