package pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;

/**
 * Follows the room pages of a {@link ViewPagerLayoutManager} as they come on and off screen: when
 * the first page has been laid out alone, the room screen's current position is set to it and its
 * room entered; a page
 * that leaves the screen has its running animations stopped.
 */
public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ViewPagerLayoutManager layoutManager;

    public ChildAttachListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The child count is 1 only while this page is the sole child attached, as on the pager's
        // first layout; later attaches skip this.
        if (this.layoutManager.pageSelectListener != null && this.layoutManager.getChildCount() == 1) {
            RoomMainActivity activity = this.layoutManager.pageSelectListener.activity;
            if (activity != null) {
                // The position is set before the post, so initRoomView already sees this page's
                // position.
                activity.currentPosition = this.layoutManager.getPosition(view);
                // The pager's first page is ready: the room on it is entered.
                view.post(activity::initRoomView);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Both the property animator and any view Animation are stopped, so a page that leaves the
        // screen does not keep animating when it is reused.
        view.animate().cancel();
        view.clearAnimation();
    }
}
