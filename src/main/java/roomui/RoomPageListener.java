package roomui;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * Page listener of the live room list: the pager layout manager reaches the room through it when a
 * swipe settles on a page (to enter that room or load the next page of rooms).
 */
public final class RoomPageListener {
    /**
     * The activity the pager layout manager calls back into when a swipe settles.
     */
    public final RoomMainActivity activity;

    public RoomPageListener(RoomMainActivity activity) {
        this.activity = activity;
    }
}
