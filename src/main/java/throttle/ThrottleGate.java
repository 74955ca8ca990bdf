package throttle;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval (for example, to ignore double taps).
 */
public final class ThrottleGate {
    /**
     * -1 means never passed, so the first call always goes through.
     */
    private long lastPassed = -1L;

    /**
     * True while the last pass was less than intervalMillis ago (the action is to be ignored), as
     * its callers read it; otherwise false, and the interval restarts.
     */
    public synchronized boolean isThrottled(long intervalMillis) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot open or shut the gate.
        long now = SystemClock.elapsedRealtime();
        if (lastPassed >= 0 && now - lastPassed < intervalMillis) {
            return true;
        }
        lastPassed = now;
        return false;
    }
}
