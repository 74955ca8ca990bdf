package throttle;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval (for example, to ignore double taps).
 */
public final class ThrottleGate {
    private long lastPassed = -1L;

    /** True, and the interval restarts, when at least intervalMillis passed since the last pass. */
    public synchronized boolean tryAcquire(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastPassed >= 0 && now - lastPassed < intervalMillis) {
            return false;
        }
        lastPassed = now;
        return true;
    }

    /**
     * True when the last pass was less than intervalMillis ago (the action should be ignored);
     * otherwise the action passes, and the interval restarts.
     */
    public synchronized boolean isThrottled(int intervalMillis) {
        return !tryAcquire(intervalMillis);
    }
}
