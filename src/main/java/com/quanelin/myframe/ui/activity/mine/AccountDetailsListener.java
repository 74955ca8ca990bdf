/*
 * Handles the account details screen's game picker, time-range picker, pull-to-refresh and
 * load-more. Each handler rewrites the request object held by the activity and resubmits it
 * through the activity's TransferPresenter. The type value chooses the branch in onItemClick: 0 is
 * a game click, and any other value is a time click. Every path sets activity.pageNum and the
 * request's page number to the same value before submitting, so the two never drift apart.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.model6.GameItem;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.presenter.mine.TransferPresenter;

public final class AccountDetailsListener implements ListCallback, OnRefreshListener, OnLoadMoreListener {
  public final int type;
  public final AccountDetailsActivity activity;

  @Override
  public final void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
    // Only type 0 takes the game branch; any other value, not just 1, is handled as a time-list
    // click.
    switch(this.type) {
      case 0:
        this.activity.gameAdapter.setSelectedPosition(position);
        this.activity.selectedGameIndex = position;
        GameItem gameItem = (GameItem) this.activity.gameList.get(position);
        this.activity.tvGame.setText(((GameItem) this.activity.gameList.get(position)).getDes());
        this.activity.request.setEnumMoney(((GameItem) this.activity.gameList.get(position)).getName());
        // The time filter is not stored separately, so it is re-derived from the text tvTime
        // shows, compared against three string resources; text matching none of them falls back to
        // "today".
        String timeRange = this.activity.tvTime.getText().toString();
        if(this.activity.getResources().getString(R.string.jt).equals(timeRange)) {
          this.activity.request.setEnumReqTime("today");
        }
        else if(this.activity.getResources().getString(R.string.zt).equals(timeRange)) {
          this.activity.request.setEnumReqTime("yesterday");
        }
        else if(this.activity.getResources().getString(R.string.ygyn).equals(timeRange)) {
          this.activity.request.setEnumReqTime("month");
        }
        else {
          this.activity.request.setEnumReqTime("today");
        }

        // A new filter must restart at page 1, or results would continue from the old filter's
        // page offset; both the field and the request are reset so a later load-more counts up
        // from 1.
        this.activity.pageNum = 1;
        this.activity.request.setPageNum(1);
        adapter.notifyDataSetChanged();
        ((TransferPresenter) this.activity.presenter).submitTransfer(this.activity.request);
        return;
      default:
        this.activity.selectedTimeIndex = position;
        this.activity.timeAdapter.setSelectedPosition(position);
        this.activity.tvTime.setText((CharSequence) this.activity.timeList.get(position));
        // Unlike the game branch, this compares against literal labels, and a label matching none
        // of them leaves the request's previous time value in place.
        if(((String) this.activity.timeList.get(position)).equals("今天")) {
          this.activity.request.setEnumReqTime("today");
        }
        else if(((String) this.activity.timeList.get(position)).equals("昨天")) {
          this.activity.request.setEnumReqTime("yesterday");
        }
        else if(((String) this.activity.timeList.get(position)).equals("一个月内")) {
          this.activity.request.setEnumReqTime("month");
        }

        this.activity.pageNum = 1;
        this.activity.request.setPageNum(1);
        ((TransferPresenter) this.activity.presenter).submitTransfer(this.activity.request);
        adapter.notifyDataSetChanged();
        return;
    }
  }

  @Override
  public final void onRefresh(RefreshLayout smartRefreshLayout) {
    // finishRefresh is called as soon as submitTransfer returns, not when a response arrives.
    this.activity.pageNum = 1;
    this.activity.request.setPageNum(1);
    ((TransferPresenter) this.activity.presenter).submitTransfer(this.activity.request);
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public final void onLoadMore(RefreshLayout refreshLayout) {
    // Pages advance by one per gesture, e.g. pageNum 3 becomes 4 and the request asks for page 4;
    // the cast requires the layout to be a SmartRefreshLayout.
    ++this.activity.pageNum;
    this.activity.request.setPageNum(this.activity.pageNum);
    ((TransferPresenter) this.activity.presenter).submitTransfer(this.activity.request);
    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
  }

  public AccountDetailsListener(AccountDetailsActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }
}
