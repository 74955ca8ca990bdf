package app.ranking;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Connects a refresh layout's pull-to-refresh and load-more gestures to
 * FragmentRoomRanking.loadData, with pageIndex as the state they share. A refresh resets pageIndex
 * to 1 before loading. Load-more loads using whatever pageIndex the fragment currently holds.
 */
public final class RankingRefreshListener implements OnLoadMoreListener, OnRefreshListener {

    public final FragmentRoomRanking fragment;

    public RankingRefreshListener(FragmentRoomRanking fragmentRoomRanking) {
        this.fragment = fragmentRoomRanking;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The static instance is read and discarded; the load goes to the fragment passed to the
        // constructor.
        FragmentRoomRanking instance = FragmentRoomRanking.instance;
        this.fragment.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        FragmentRoomRanking fragmentRoomRanking = this.fragment;
        // Resetting to page 1 before loadData makes a refresh start from the first page.
        fragmentRoomRanking.pageIndex = 1;
        fragmentRoomRanking.loadData();
    }
}
