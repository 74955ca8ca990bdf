package app.scroll;

/**
 * The ramp of an edge auto-scroll: how far the scroll speed is between 0 and 1 at a time, rising
 * over the ramp-up time after {@link #startTime} and falling over {@link #rampDownDuration} after
 * {@link #stopTime} (-1 while no stop was asked for). {@link #velocityY} is the target speed in
 * pixels per millisecond; {@link #deltaTime} the time of the last scroll step.
 */
public class RampScroller {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float velocityY;

    private static float clamp(float value) {
        return value < 0f ? 0f : (value > 1f ? 1f : value);
    }

    /** The ramp value at the time (same clock as {@link #startTime}). */
    public float valueAt(long now) {
        // With the default startTime no now is smaller. Also, now - startTime overflows to a
        // negative value for any now >= 0, so the value stays 0 until startTime is set.
        if (now < this.startTime) {
            return 0f;
        }
        if (this.stopTime < 0L || now < this.stopTime) {
            // Before a stop the value rises only to 0.5: 250 ms into a 500 ms ramp-up gives 0.25.
            return 0.5f * clamp((now - this.startTime) / (float) this.rampUpDuration);
        }
        // After a stop, a stopValue of 0.3 gives 0.7 at stopTime and 1.0 once rampDownDuration has
        // passed.
        return (1f - this.stopValue) + this.stopValue * clamp((now - this.stopTime) / (float) this.rampDownDuration);
    }

    /** Asks the ramp to go down from now, keeping the value reached. */
    public void requestStop(long now) {
        // The value is read before stopTime is updated, so it reflects the ramp as it was.
        this.stopValue = valueAt(now);
        this.stopTime = now;
    }
}
