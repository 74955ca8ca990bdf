package roomview;

import android.net.TrafficStats;
import android.os.SystemClock;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.TimerTask;

/**
 * Periodic task of the live room: measures the download speed since its last run (bytes received
 * by the device) and shows it in the room, in KB/s.
 */
public final class StatusTask extends TimerTask {
    public final RoomMainActivity activity;
    /**
     * -1 marks that there is no previous sample yet, so the first run only records one.
     */
    private long lastBytes = -1L;
    private long lastTime;

    public StatusTask(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        long bytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        // When the device cannot count bytes, the run is skipped and the previous sample is kept.
        if (bytes == TrafficStats.UNSUPPORTED) {
            return;
        }
        // now > lastTime keeps the divisor above zero.
        if (lastBytes >= 0 && now > lastTime) {
            // Example: 2,048,000 bytes over 2000 ms gives 2,048,000 × 1000 / 2000 / 1024 = 1000
            // KB/s. Integer division truncates.
            final int speed = (int) ((bytes - lastBytes) * 1000L / (now - lastTime) / 1024L);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        activity.showNetworkSpeed(speed);
                    }
                }
            });
        }
        lastBytes = bytes;
        lastTime = now;
    }
}
