package listener;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.betting.ui.ActionCallback;

/**
 * Listener of the betting record screen: the header's action closes it, pull-to-refresh loads page 1
 * again and load-more asks for the next page (the screen finishes both when the answer comes).
 */
public final class BettingRecordListener implements ActionCallback, OnRefreshListener, OnLoadMoreListener {
    public final BettingRecordActivity activity;

    public BettingRecordListener(BettingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        this.activity.finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loadData, which reads pageNum, so the first page is fetched.
        this.activity.pageNum = 1;
        this.activity.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The screen does not move pageNum on a reply, so the next page is chosen here.
        this.activity.pageNum++;
        // Runs after the increment, so from page 1 load-more asks for page 2.
        this.activity.loadData();
    }
}
