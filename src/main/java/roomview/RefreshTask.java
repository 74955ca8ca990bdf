package roomview;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.TimerTask;

/** Periodic task of the live room: redraws the swipeable room list after its data changed. */
public final class RefreshTask extends TimerTask {
    public final RoomMainActivity activity;

    public RefreshTask(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops this task's repeats once the activity is finishing.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity may have started finishing after this was posted, so it is checked
                // again.
                if (!activity.isFinishing()) {
                    activity.roomAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
