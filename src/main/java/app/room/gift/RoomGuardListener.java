package app.room.gift;

import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import listener.ClickSource;
import listener.ClickTarget;

/**
 * Reloads the guard list of the guard view; a refresh sets rankType back to 1 first.
 */
public final class RoomGuardListener implements ClickSource, ClickTarget {
    public final RoomGuardViewC guardView;

    public RoomGuardListener(RoomGuardViewC roomGuardViewC) {
        this.guardView = roomGuardViewC;
    }

    @Override
    public final void onLoadMore() {
        RoomGuardViewC.loadGuardList(this.guardView);
    }

    @Override
    public final void onRefresh() {
        // This is set before the load call, so that call sees rankType 1; onLoadMore keeps
        // whatever value is current.
        this.guardView.rankType = 1;
        RoomGuardViewC.loadGuardList(this.guardView);
    }
}
