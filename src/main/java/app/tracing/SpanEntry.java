package app.tracing;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * One span in a {@link MultiHolder} bucket, weakly keyed by the object it is bound to. Entries of
 * one bucket are chained through {@link #next}.
 */
public final class SpanEntry extends WeakReference<Object> {
    public final RecordedSpan span;
    /** When the bound work really began, or -1 when the span's own end time should be used. */
    public long beginTimeNanos = -1L;
    public SpanEntry next;
    /**
     * Kept because the key may already be collected when purge needs the bucket.
     */
    final int hash;

    /**
     * The queue receives this entry once its key is collected.
     */
    SpanEntry(Object key, RecordedSpan span, ReferenceQueue<Object> queue, int hash, SpanEntry next) {
        super(key, queue);
        this.span = span;
        this.hash = hash;
        this.next = next;
    }
}
