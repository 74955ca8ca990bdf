/*
 * Holds the live room activity for an ActivityListener callback; no listener methods are
 * overridden here.
 */
package app.room.listeners;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.callback.ActivityListener;

/**
 * 持有直播间的回调。
 */
public final class RoomMainHolder implements ActivityListener {

    public final RoomMainActivity activity;

    public RoomMainHolder(RoomMainActivity activity) {
        this.activity = activity;
    }
}
