/*
 * Runs one of four actions on the live room activity, chosen by kind: redraw the room list, shut
 * down the player, reload room info, or send message 0 to the delayedTask handler.
 */
package app.room.listeners;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * 直播间中按 kind 执行的任务。
 */
public final class RoomMainRunnable implements Runnable {

    public final RoomMainActivity activity;
    public final int kind;

    public RoomMainRunnable(RoomMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.roomAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Stops and then releases the player; after release this ExoPlayer instance cannot
                // be used again.
                activity.exoPlayer.stop();
                activity.exoPlayer.setPlayWhenReady(false);
                activity.exoPlayer.release();
                break;
            case 2:
                activity.loadRoomInfo();
                break;
            default:
                activity.delayedTask.sendEmptyMessage(0);
                break;
        }
    }
}
