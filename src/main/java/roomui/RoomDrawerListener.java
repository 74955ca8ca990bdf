package roomui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * Follows the live room's "more rooms" drawer: while it is open the room pages can't be swiped, so
 * drags go to the drawer; closing it gives the swipe back.
 */
public final class RoomDrawerListener implements DrawerLayout.DrawerListener {
    public final RoomMainActivity activity;

    public RoomDrawerListener(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Any position other than fully closed locks the pages. For example, offset 0.3 disables
        // the swipe and 0.0 enables it again.
        setPageScroll(slideOffset == 0.0f);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPageScroll(false);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPageScroll(true);
    }

    /**
     * State changes are not needed: the slide, opened and closed events cover every position.
     */
    @Override
    public void onDrawerStateChanged(int newState) {
    }

    private void setPageScroll(boolean enabled) {
        // The layout manager is static and may be null. Then nothing changes.
        if (RoomMainActivity.viewPagerLayoutManager != null) {
            RoomMainActivity.viewPagerLayoutManager.canScroll = enabled;
        }
    }
}
