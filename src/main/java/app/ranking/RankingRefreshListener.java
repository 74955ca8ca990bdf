package app.ranking;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import app.refresh.ClickSource;
import app.refresh.ClickTarget;

public final class RankingRefreshListener implements ClickSource, ClickTarget {

    public final FragmentRoomRanking fragment;

    public RankingRefreshListener(FragmentRoomRanking fragmentRoomRanking) {
        this.fragment = fragmentRoomRanking;
    }

    @Override
    public final void onClickSource() {
        FragmentRoomRanking instance = FragmentRoomRanking.instance;
        this.fragment.loadData();
    }

    @Override
    public final void onClickTarget() {
        FragmentRoomRanking fragmentRoomRanking = this.fragment;
        // Reset to page 1 before loading, so the list starts over.
        fragmentRoomRanking.pageIndex = 1;
        fragmentRoomRanking.loadData();
    }
}
