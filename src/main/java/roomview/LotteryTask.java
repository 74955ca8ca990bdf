package roomview;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.TimerTask;

/** Periodic task of the live room: reloads the room info, which carries the lottery plugins and their current issue. */
public final class LotteryTask extends TimerTask {
    public final RoomMainActivity activity;

    public LotteryTask(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once the activity is finishing, the task removes itself from the timer instead of
        // posting more work.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the activity may start finishing between posting and
                // running on the UI thread.
                if (!activity.isFinishing()) {
                    activity.loadRoomInfo();
                }
            }
        });
    }
}
