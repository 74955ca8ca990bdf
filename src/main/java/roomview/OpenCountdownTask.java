package roomview;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.TimerTask;

/** Task of the live room that (re)starts the countdown to the next lottery draw. */
public final class OpenCountdownTask extends TimerTask {
    public final RoomMainActivity activity;
    /** Seconds until the draw. */
    public final int seconds;

    public OpenCountdownTask(RoomMainActivity activity, int seconds) {
        this.activity = activity;
        this.seconds = seconds;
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
                if (!activity.isFinishing()) {
                    activity.startCountDown(seconds);
                }
            }
        });
    }
}
