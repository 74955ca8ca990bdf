package app.lifecycle;

import app.tracing.MultiHolder;
import app.tracing.SpanInfoCallback;

/**
 * Traces spans bound to objects: {@link #deepSpan} holds the open spans, {@link #singleton} the
 * callback that receives every ended span.
 */
public final class SpanTracer {
    /** The table of open spans. */
    public static final class Tracker {
        public final MultiHolder holder = new MultiHolder();
    }

    /** A settable value. */
    public static final class Holder {
        public Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }

    public final Tracker deepSpan = new Tracker();
    public final Holder singleton;

    public SpanTracer(SpanInfoCallback callback) {
        // The callback is wrapped in a Holder, so singleton.value can be replaced later.
        this.singleton = new Holder(callback);
    }
}
