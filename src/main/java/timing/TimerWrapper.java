package timing;

import java.util.concurrent.TimeUnit;

import policy.TimerPolicy;

/**
 * Measures the time passed since it was created , in a fixed unit.
 */
public final class TimerWrapper {
    public final TimerPolicy clock;
    public final TimeUnit unit;
    private final long startNanos;

    public TimerWrapper(TimerPolicy clock, TimeUnit unit) {
        this.clock = clock;
        this.unit = unit;
        // The start is taken once, so elapsed only needs nanoTime to be consistent with itself.
        this.startNanos = clock.nanoTime();
    }

    /** Time passed since creation, in {@link #unit}, rounded down. */
    public long elapsed() {
        // convert rounds down: 1,999,999ns in MILLISECONDS gives 1.
        return unit.convert(clock.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
    }
}
