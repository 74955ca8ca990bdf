package roomview;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.TimerTask;

/** Periodic task of the live room: reloads the list of viewers shown in the room's header. */
public final class ViewerTask extends TimerTask {
    public final RoomMainActivity activity;

    public ViewerTask(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread because the activity may be finishing by now.
                if (!activity.isFinishing()) {
                    activity.requestViewerList();
                }
            }
        });
    }
}
