/*
 * Shows a paged, refreshable list of bet records for one gameType. initData builds two request
 * objects: requestParams, with lottery id and page, goes to requestBetList, and filterParams,
 * holding only the id, goes to requestBetCount. onRecordLoaded then takes each page, creating the
 * adapter on the first success, replacing the list when pageIndex is 1 and appending otherwise.
 * refreshList is the static entry that resets paging and asks the refresh layout to refresh.
 * BetItemHandler serves as the refresh, load-more and item click listener.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.ui.callback.BaseMvpFragment;
import app.model6.SingleResponse;
import contract.IBetRecordView;
import app.toast.ToastUtils;
import app.lottery2.RoomCountdownTimer;
import app.lottery5.BetRecordPresenter;
import adapter.rule.LotteryAdapter;
import app.model.LotteryIdPageRequest;

public class MyBetFragment extends BaseMvpFragment<BetRecordPresenter> implements IBetRecordView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public LotteryIdPageRequest filterParams;
    public LotteryAdapter recordAdapter;
    public int gameType;
    public String title;
    /**
     * pageIndex starts at 1, and 1 marks a first page in onRecordLoaded; totalCount is overwritten
     * by the count in each successful response.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public int totalCount = 20;
    public boolean isLoading = false;

    public MyBetFragment() {}

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mybet;
    }

    public MyBetFragment(int gameType, String title) {
        super();
        this.gameType = gameType;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putInt("gameType", gameType);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    /**
     * When the framework recreates the fragment through the no-arg constructor, gameType and title
     * come back from the arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameType = getArguments().getInt("gameType");
            title = getArguments().getString("title");
        }
    }


    /**
     * Acts only while the fragment's activity exists and is not finishing; any exception inside is
     * printed and swallowed.
     */
    public static void refreshList(MyBetFragment fragment) {
        Log.d("lottery-out/bet-record","refreshList: Call");
        try {
            if((fragment.getActivity() != null  &&  fragment.getActivity().isFinishing() == false)){
                fragment.isLoading = true;
                fragment.presenter.requestBetDetail(fragment.filterParams);
                // pageSize becomes the smaller of totalCount and the rows paged so far; for
                // example, totalCount 45, pageIndex 3 and pageSize 20 give min(45, 60) = 45, and
                // pageIndex goes back to 1.
                fragment.pageSize = Math.min(fragment.totalCount, fragment.pageIndex * fragment.pageSize);
                fragment.pageIndex = 1;
                fragment.refreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling and then nulling tolerates a missing timer and keeps the same timer from
        // being cancelled twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    public LotteryIdPageRequest requestParams;
    public RoomCountdownTimer countDownTimer;

    /**
     * Non-zero codes only show the message, but the item click listener is still reattached
     * whenever an adapter already exists.
     */
    public final void onRecordLoaded(SingleResponse infoResponse) {
        if (infoResponse.getCode() == 0) {
            totalCount = infoResponse.getData().getCount();
            List betRecordList = infoResponse.getData().getData();
            // The adapter is created on the first successful response and reused for later pages.
            if (recordAdapter == null) {
                recordAdapter = new LotteryAdapter(R.layout.item_betrecord,2,betRecordList);
                recycler.setAdapter(recordAdapter);
            }
            // An empty page sets the empty view, on later pages as well as the first.
            if (betRecordList.isEmpty()) {
                View emptyView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.empty_view_nodata, refreshLayout, false);
                recordAdapter.setEmptyView(emptyView);
            }
            // A first page replaces the list after duplicates are removed with a LinkedHashSet,
            // which keeps first occurrences in order and depends on the records' equals and
            // hashCode. For example, [A, B, A] becomes [A, B]. Later pages are appended without
            // that step.
            if (pageIndex == 1) {
                // 先删除重复元素，再替换列表
                LinkedHashSet uniqueSet = new LinkedHashSet<>(betRecordList);
                List uniqueList = new ArrayList<>(uniqueSet);
                Log.d("WOW_size", "httpCallback: "+uniqueList.size());
                recordAdapter.replaceData(uniqueList);
            }
            else {
                recordAdapter.addData(betRecordList);
            }
        } else {
            ToastUtils.showDefault(infoResponse.getMsg());
        }

        if (recordAdapter != null) {
            recordAdapter.itemClickListener = new BetItemHandler(this);
        }
    }



    @Override
    public final void initViews() {
        initInjector();
        presenter = new BetRecordPresenter();
    }



    @Override
    public final void initData() {
        // requestParams asks for page pageIndex of size pageSize (1 and 20 at start) by lottery
        // id, while filterParams carries only the id.
        requestParams = new LotteryIdPageRequest();
        filterParams = new LotteryIdPageRequest();
        filterParams.setId(gameType);

        requestParams.setLotteryId(gameType);
        requestParams.setPageNum(pageIndex);
        requestParams.setPageSize(pageSize);


        // Separate BetItemHandler instances handle pull-to-refresh and load-more.
        refreshLayout.setOnRefreshListener(new BetItemHandler(this));
        refreshLayout.setOnLoadMoreListener(new BetItemHandler(this));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 更新投注记录内容
        presenter.requestBetList(requestParams);
        // 更新投注数据
        presenter.requestBetCount(filterParams);
    }
}
