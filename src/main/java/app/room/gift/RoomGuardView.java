/*
 * Room guard panel. Its constructor applies the large font scale, and every touch it receives
 * turns off scrolling of the room's shared pager layout manager. It ignores activity pause, resume
 * and destroy callbacks.
 */
package app.room.gift;

import android.app.Activity;
import android.view.MotionEvent;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import live.stream.app.R;

import baseview.ActivityAwareView;
import app.trackselection.AnimationHelper;

public final class RoomGuardView extends ActivityAwareView {

    public RoomGuardView(RoomMainActivity context) {
        super(context);
        app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The flag is static and shared by the whole room screen. It is cleared on every touch
        // event, before normal dispatch, and this class never sets it back to true.
        RoomMainActivity.viewPagerLayoutManager.canScroll = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_guard;
    }
}
