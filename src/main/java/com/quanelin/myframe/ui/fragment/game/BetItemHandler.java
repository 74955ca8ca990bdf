/*
 * Handles taps, pull-to-refresh and load-more for the bet record list of a MyBetFragment. A tap
 * opens a bottom popup filled from the tapped BetRecord. Refresh and load-more write the
 * fragment's pageIndex and pageSize into its shared requestParams and ask the BetRecordPresenter
 * for that page. Paging state lives on the fragment, so refresh resets pageIndex to 1 and
 * load-more counts up from there.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.res.R;

import java.util.Arrays;

import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;

import app.ui2.TabClickListener;

import app.util.CommonUtils;

import app.popup.PopupHelper;

import dialog.DialogBuilder;

import app.model6.BetRecord;

import app.adapter.BallNumberAdapter;

import app.lottery5.BetRecordPresenter;

import app.refresh.api.LayoutProvider;

public final class BetItemHandler implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, ListCallback {
    /**
     * Fragment whose record adapter, paging fields, request parameters and presenter this handler
     * reads and updates.
     */
    public final MyBetFragment owner;

    public BetItemHandler(MyBetFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemClick(int position, View v, BaseRecyclerAdapter adapter) {
        // Position indexes the fragment's record adapter data directly, so it must lie within that
        // list and the entry there must be a BetRecord.
        final BetRecord item = (BetRecord) owner.recordAdapter.data.get(position);
        View popView = LayoutInflater.from(owner.getActivity()).inflate(R.layout.pop_detail, null);
        DialogBuilder builder = new DialogBuilder(owner.getActivity());
        builder.setView(popView);
        // The popup takes the last measured width of the fragment's linearlayout and is shown at
        // the bottom of that same view.
        builder.setSize(owner.linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        builder.enableBackgroundDark();
        builder.setBgDarkAlpha(0.7f);
        PopupHelper popupWindow = builder.create();
        popupWindow.show(owner.linearlayout, Gravity.BOTTOM);
        ImageView back = popView.findViewById(R.id.back);
        TextView headTitle = popView.findViewById(R.id.head_title);
        TextView name = popView.findViewById(R.id.lottery_name);
        TextView qihao = popView.findViewById(R.id.qihao);
        TextView touzhu = popView.findViewById(R.id.touzhu);
        TextView total = popView.findViewById(R.id.total);
        TextView xiazhu_time = popView.findViewById(R.id.xiazhu_time);
        TextView result = popView.findViewById(R.id.result);
        TextView analyse = popView.findViewById(R.id.tv_analyse);
        TextView content = popView.findViewById(R.id.tv_content);
        RecyclerView lottery_recycler = popView.findViewById(R.id.lottery_recycler);
        lottery_recycler.setLayoutManager(new LinearLayoutManager(owner.getActivity(), RecyclerView.HORIZONTAL, false));
        // The ball row is filled only for a non-empty code, split on single spaces, so "01 05 09"
        // gives three balls; gameType modulo 5 is passed on, so a gameType of 7 gives 2.
        if (item.getCode() != null && item.getCode().length() != 0) {
            lottery_recycler.setAdapter(new BallNumberAdapter(owner.gameType % 5, owner.getActivity(), Arrays.asList(item.getCode().split(" "))));
        }
        // Status 0 and status 1 each get their own label, and 1 also shows the prize in red; any
        // other status gets the third label.
        if (item.getStatus() == 0) {
            result.setText("待开奖");
        } else if (item.getStatus() == 1) {
            result.setText("中奖" + item.getPrize() + "元");
            result.setTextColor(owner.getActivity().getResources().getColor(R.color.main_red));
        } else {
            result.setText("未中奖");
        }
        content.setText(item.getBetSelect());
        xiazhu_time.setText(item.getBetTime());
        analyse.setText(item.getAnalyse());
        total.setText("¥" + CommonUtils.formatDecimal(item.getCost()) + "元");
        // The bet count is the number of '&'-separated parts in betSelect, so "a&b&c" shows 3.
        touzhu.setText(Arrays.asList(item.getBetSelect().split("&")).size() + "注");
        headTitle.setText("投注详情");
        name.setText(owner.title);
        qihao.setText("第" + item.getIssue() + "期");
        back.setOnClickListener(new TabClickListener(popupWindow, 2));
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout provider) {
        // The page is advanced before it is written into the shared request, so the first
        // load-more after a refresh asks for page 2.
        owner.pageIndex++;
        owner.requestParams.setPageSize(owner.pageSize);
        owner.requestParams.setPageNum(owner.pageIndex);
        ((BetRecordPresenter) owner.presenter).requestBetList(owner.requestParams);
        ((SmartRefreshLayout) provider).finishLoadMore();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        owner.pageIndex = 1;
        owner.requestParams.setPageSize(owner.pageSize);
        owner.requestParams.setPageNum(owner.pageIndex);
        ((BetRecordPresenter) owner.presenter).requestBetList(owner.requestParams);
        // Clears the fragment's isLoading flag whenever a refresh is started.
        if (owner.isLoading) {
            owner.isLoading = false;
        }
        layout.finishRefresh();
    }
}
