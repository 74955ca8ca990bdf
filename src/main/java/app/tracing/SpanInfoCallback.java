package app.tracing;

import app.spans.SpanInfo;

/** Told when a span ends. */
public interface SpanInfoCallback {
    /**
     * Called at most once per span, on the thread that finished it.
     */
    void onEnd(SpanInfo info);
}
