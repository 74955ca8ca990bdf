/*
 * When a span ends, this finishes every open span tied to the scope key, then forwards the event
 * to the tracer's stored callback. Under the write lock of the tracer's shared holder, it walks
 * each bucket chain of the table, finishes matching spans and unlinks them. Read locks this thread
 * holds are dropped first and taken again before the write lock is released.
 */
package app.lifecycle;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.tracing.MultiHolder;
import app.spans.SpanInfo;
import app.tracing.RecordedSpan;
import app.tracing.SpanEntry;
import app.tracing.SpanInfoCallback;
import app.tracing.SpanScope;

public final class SpanTimeoutFinisher implements SpanInfoCallback {
    public final SpanTracer owner;

    @Override
    public final void onEnd(SpanInfo info) {
        SpanTracer tracer = owner;
        RecordedSpan recorded;
        if (info instanceof RecordedSpan) {
            recorded = (RecordedSpan) info;
        } else {
            recorded = null;
        }
        // The fallback end time is the ended span's own recorded end when it has one, otherwise
        // the current elapsed-realtime clock.
        AtomicLong end;
        long block;
        if (recorded != null && (end = recorded.endTimeNanos) != null) {
            block = end.get();
        } else {
            block = SystemClock.elapsedRealtimeNanos();
        }
        Object key = SpanScope.KEY;
        MultiHolder deepSpan = tracer.deepSpan.holder;
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) deepSpan.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Release any read locks held by this thread so the write lock can be taken
        int readHoldCount;
        // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so taking the write
        // lock while still reading would block forever. A thread that already holds the write lock
        // can reenter it, so nothing is released in that case.
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            deepSpan.purge();
            SpanEntry[] table = (SpanEntry[]) deepSpan.table;
            int length = table.length;
            for (int index = 0; index < length; index++) {
                SpanEntry entry = table[index];
                if (entry != null) {
                    SpanEntry previous = null;
                    SpanEntry head = null;
                    // Finish and unlink every entry bound to the scope key, keep the others chained
                    for (; entry != null; entry = entry.next) {
                        if (entry.get() == key) {
                            RecordedSpan span = entry.span;
                            // Spans that already have an end time are left alone. Others end at
                            // the entry's begin time when it is set, otherwise at the fallback
                            // time.
                            if (span.endTimeNanos.get() == -1L) {
                                long start = entry.beginTimeNanos;
                                if (start != -1L) {
                                    span.finish(start);
                                } else {
                                    span.finish(block);
                                }
                            }
                            // A matching entry before any kept one is dropped because head is
                            // still null. For example, the chain A(key), B, C(key) leaves B as
                            // head, with B.next set to C's successor, null.
                            if (previous != null) {
                                previous.next = entry.next;
                            }
                        } else {
                            previous = entry;
                            if (head == null) {
                                head = previous;
                            }
                        }
                    }
                    table[index] = head;
                }
            }
        } finally {
            // Taking the read locks again before releasing the write lock is the permitted
            // downgrade order, and it restores the read hold count this thread had on entry.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        ((SpanInfoCallback) tracer.singleton.value).onEnd(info);
    }

    public SpanTimeoutFinisher(SpanTracer owner) {
        this.owner = owner;
    }
}
