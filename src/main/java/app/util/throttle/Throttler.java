package app.util.throttle;

public final class Throttler {

    /**
     * Starts at 0, so the first call is outside any window shorter than the current epoch time.
     */
    public long lastTime;

    public final synchronized void markNow() {
        this.lastTime = System.currentTimeMillis();
    }

    public final synchronized boolean isWithin(long windowMillis) {
        return System.currentTimeMillis() - this.lastTime < windowMillis;
    }

    /** Returns true while still inside the window; otherwise records the current time and returns false. */
    public final synchronized boolean isThrottled(long windowMillis) {
        // Rejected calls leave lastTime unchanged, so the window counts from the last accepted
        // call.
        if (isWithin(windowMillis)) {
            return true;
        } else {
            markNow();
            return false;
        }
    }
}
