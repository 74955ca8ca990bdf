/*
 * Paged list of betting records for one lottery. initData reads the lottery id and name from the
 * intent, sets up the header and the refresh layout with BettingRecordListener handlers, creates
 * the adapter once and requests a page. loadData builds a query from lotteryId, pageNum and
 * pageSize and hands it to the SettlePresenter. The reply comes back through onDataLoaded or
 * onError, and both end the refresh and load-more animations and hide the loading indicator.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.LayoutInflater;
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
import app.presenter.lottery.SettlePresenter;
import app.update.UpdatePresenter;
import ui.lottery.BetOrderAdapter;
import app.ui.callback.BaseMvpActivity;
import contract.BettingRecordView;
import app.lottery.result.BettingRecordResponse;
import listener.BettingRecordListener;

import app.frame.res.R;

import java.util.ArrayList;

/**
 * 投注记录
 */
public class BettingRecordActivity extends AbstractBetFragment implements BettingRecordView {

    @BindView(R.id.header)
    LiuhecaiHeader header;

    /**
     * Created only on the first initData call; later calls reuse it with its rows.
     */
    public BetOrderAdapter adapter = null;

    /**
     * Taken from the LOTTERY_ID extra, and stays 0 when that extra is absent.
     */
    public int lotteryId = 0;
    /**
     * Set from the LOTTERY_NAME extra in initData and passed to the adapter.
     */
    public String lotteryName = "";
    /**
     * Page sent by loadData; while it is 1, onDataLoaded replaces the rows instead of appending to
     * them.
     */
    public int pageNum = 1;
    public final int pageSize = 10;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        // loadData casts presenter to SettlePresenter, so this type must match that cast.
        presenter = new SettlePresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);

        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");

        header.setHeaderTitle("");
        header.setActionListener(new BettingRecordListener(this));
        header.setMode(4);
        header.findViewById(R.id.menu_more).setVisibility(View.GONE);
        header.findViewById(R.id.menu_game).setVisibility(View.GONE);

        // Both are set because the same layout handles pull-to-refresh and load-more, and each
        // gesture goes to its own BettingRecordListener.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefreshLayout.setOnRefreshListener(new BettingRecordListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new BettingRecordListener(this));

        if (adapter == null) {
            adapter = new BetOrderAdapter(lotteryName, new ArrayList<>());
            // With attachToRoot false, the layout params come from smartRefreshLayout but the view
            // is not added to it; the view is handed to the adapter instead.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view1,
                    smartRefreshLayout, false);
            adapter.setEmptyView(emptyView);
        }

        recyclerView.setAdapter(adapter);

        loadData();
    }

    public final void loadData() {
        // This indicator is hidden again in whichever callback answers the request.
        showLoading();
        LotteryPageQuery lotteryPageQuery = new LotteryPageQuery();
        lotteryPageQuery.setLotteryId(lotteryId);
        lotteryPageQuery.setPageNum(pageNum);
        lotteryPageQuery.setPageSize(pageSize);
        ((SettlePresenter) presenter).loadSettle(lotteryPageQuery);
    }


    @Override
    public final void onError(String message) {
        // Both animations are ended because the failed request may have come from either a refresh
        // or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        showToast(message);
    }

    @Override
    public final void onDataLoaded(BettingRecordResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        // Code 0 means success. Page 1 replaces the list's rows; later pages are appended to them.
        if (response.getCode() == 0) {
            if (pageNum == 1) {
                adapter.setNewData(response.getData().getData());
            } else {
                adapter.addData(response.getData().getData());
            }
        } else {
            // For a non-zero code only the server message is shown, and the list is left as it
            // was.
            showToast(response.getMsg());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_bet_record;
    }

}
