package listener;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.IssueRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.betting.ui.ActionCallback;

/**
 * Listener of the issue record screen: the header's action closes it, pull-to-refresh starts again
 * from page 1 and load-more asks for pageNum, which the screen moves on after each loaded page.
 */
public final class IssueRecordListener implements ActionCallback, OnRefreshListener, OnLoadMoreListener {
    public final IssueRecordActivity activity;

    public IssueRecordListener(IssueRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        this.activity.finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loadData so the request starts at the first page.
        this.activity.pageNum = 1;
        this.activity.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here; the screen moves pageNum on after each loaded page, so doing it here
        // as well would skip a page.
        this.activity.loadData();
    }
}
