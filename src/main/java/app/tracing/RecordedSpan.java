/*
 * Start and end are nanoseconds of SystemClock.elapsedRealtimeNanos, which the one-argument
 * constructor and end() read. endTimeNanos stays -1 until the first finish, so isEnded and
 * getEndTimeNanos report -1 while the span is open. The callback runs at most once.
 */
package app.tracing;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

import app.spans.SpanInfo;

/** A span being recorded; ends once, at the time given to {@link #finish(long)}. */
public class RecordedSpan implements SpanInfo {
    public final String name;
    public final long startTimeNanos;
    public final AtomicLong endTimeNanos = new AtomicLong(-1L);
    public SpanInfoCallback callback;

    public RecordedSpan(String name, long startTimeNanos, SpanInfoCallback callback) {
        this.name = name;
        this.startTimeNanos = startTimeNanos;
        this.callback = callback;
    }

    public RecordedSpan(String name, SpanInfoCallback callback) {
        this(name, SystemClock.elapsedRealtimeNanos(), callback);
    }

    /** Ends the span at the given time; later calls do nothing. */
    public void finish(long endTimeNanos) {
        // An end before the start is clamped to the start. For example, with start 500,
        // finish(300) stores 500, so the duration is never negative.
        if (endTimeNanos < startTimeNanos) {
            endTimeNanos = startTimeNanos;
        }
        // The compareAndSet from -1 lets only the first of several racing calls store its time and
        // notify the callback.
        if (this.endTimeNanos.compareAndSet(-1L, endTimeNanos) && callback != null) {
            callback.onEnd(this);
        }
    }

    public void end() {
        finish(SystemClock.elapsedRealtimeNanos());
    }

    public boolean isEnded() {
        return endTimeNanos.get() != -1L;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getStartTimeNanos() {
        return startTimeNanos;
    }

    @Override
    public long getEndTimeNanos() {
        return endTimeNanos.get();
    }
}
