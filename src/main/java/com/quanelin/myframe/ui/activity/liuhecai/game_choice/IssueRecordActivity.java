/*
 * Paged list of draw records for the lottery given by the LOTTERY_ID extra. initData sets up the
 * header, the dim layer's click handler and the refresh layout with IssueRecordListener handlers,
 * builds the adapter once and requests a page. loadData sends lotteryId, pageNum and pageSize to
 * the DrawPresenter. onDataLoaded and onError each end both refresh animations and hide the
 * loading indicator.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.fragment.AbstractBetFragment;
import app.util.CommonUtils;
import app.lottery.LotteryPageQuery;
import app.presenter.lottery.DrawPresenter;
import app.update.UpdatePresenter;
import app.trackselection.GuardClickListener;
import adapter.rule.LotteryAdapter;
import app.ui.callback.BaseMvpActivity;
import contract.IssueRecordView;
import response.IssueRecordResponse;
import listener.IssueRecordListener;

import app.frame.res.R;

import java.util.ArrayList;

/**
 * 开奖记录
 */
public class IssueRecordActivity extends AbstractBetFragment implements IssueRecordView {

    public static final int INITIAL_INDEX = 0;

    @BindView(R.id.header)
    LiuhecaiHeader header;

    /**
     * Built only on the first initData call; a repeated call keeps its rows.
     */
    public LotteryAdapter adapter = null;

    public int lotteryId = 0;
    /**
     * Starts at 1 and goes up by one after each successful page, so the next loadData asks for the
     * page after it; after pages 1 and 2 load, it is 3.
     */
    public int pageNum = 1;
    /**
     * Number of rows asked for in each request.
     */
    public final int pageSize = 10;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mainDim)
    View mainDim;


    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        // Must match the DrawPresenter cast in loadData.
        presenter = new DrawPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);

        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);

        header.setHeaderTitle("");
        header.setActionListener(new IssueRecordListener(this));
        header.setMode(5);
        header.findViewById(R.id.menu_more).setVisibility(View.GONE);

        mainDim.setOnClickListener(new GuardClickListener(6, this));


        // The header serves pull-to-refresh and the footer serves load-more, and each gesture gets
        // its own IssueRecordListener.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefreshLayout.setOnRefreshListener(new IssueRecordListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new IssueRecordListener(this));


        if (adapter == null) {
            adapter = new LotteryAdapter(new ArrayList<>(), 16);
        }

        recyclerView.setAdapter(adapter);

        loadData();
    }

    public final void loadData() {
        // Shown here and hidden in whichever callback answers the request.
        showLoading();
        LotteryPageQuery lotteryPageQuery = new LotteryPageQuery();
        lotteryPageQuery.setLotteryId(lotteryId);
        lotteryPageQuery.setPageNum(pageNum);
        lotteryPageQuery.setPageSize(pageSize);
        ((DrawPresenter) presenter).loadDraw(lotteryPageQuery);
    }


    @Override
    public final void onError(String message) {
        // Both animations are ended because the failed request may have come from either gesture;
        // pageNum stays as it was, so a retry asks for the same page.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        showToast(message);
    }

    @Override
    public final void onDataLoaded(IssueRecordResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        // pageNum moves on only here. Page 1 replaces the rows; later pages are appended.
        if (response.isSuccess()) {
            if (pageNum == 1) {
                adapter.setNewData(response.getData().getData());
            } else {
                adapter.addData(response.getData().getData());
            }
            pageNum++;
        } else {
            // On failure the rows and pageNum are left untouched and only the message is shown.
            showToast(response.getMsg());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_issue_record;
    }
}
