/*
 * Connects the guard view's refresh layout to its list reload. Load-more and refresh both call
 * RoomGuardViewC.refreshContribution, and refresh first sets rankType to 1.
 */
package app.room.gift;

import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reloads the guard list of the guard view; a refresh sets rankType back to 1 first.
 */
public final class RoomGuardListener implements OnLoadMoreListener, OnRefreshListener {
    public final RoomGuardViewC guardView;

    public RoomGuardListener(RoomGuardViewC roomGuardViewC) {
        this.guardView = roomGuardViewC;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps whatever rankType is currently set.
        RoomGuardViewC.refreshContribution(this.guardView);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.guardView.rankType = 1;
        RoomGuardViewC.refreshContribution(this.guardView);
    }
}
