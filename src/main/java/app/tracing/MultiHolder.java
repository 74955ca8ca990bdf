package app.tracing;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The open spans, keyed weakly by the object (activity, token ...) each is bound to, in a hash
 * table of {@link SpanEntry} chains. Readers and writers use {@link #lock}; {@link #purge()} drops
 * entries whose key has been collected.
 */
public final class MultiHolder {
    /**
     * Typed Object, but the methods here cast it to ReentrantReadWriteLock.
     */
    public final Object lock = new ReentrantReadWriteLock();
    /**
     * The table never grows, so more keys mean longer chains.
     */
    public SpanEntry[] table = new SpanEntry[16];
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    private int indexFor(int hash) {
        // Masking the sign bit keeps the index in range for negative hashes.
        return (hash & 0x7fffffff) % table.length;
    }

    /** Binds the span to the key. */
    public void put(Object key, RecordedSpan span) {
        ReentrantReadWriteLock.WriteLock writeLock = ((ReentrantReadWriteLock) lock).writeLock();
        writeLock.lock();
        try {
            // Purging relinks chains, so it runs only under the write lock; get, under the read
            // lock, never purges.
            purge();
            // Keys match by identity, not equals, so two equal objects get separate spans.
            int hash = System.identityHashCode(key);
            int index = indexFor(hash);
            // New entries go to the head of the chain, so get finds a key's most recent span
            // first.
            table[index] = new SpanEntry(key, span, queue, hash, table[index]);
        } finally {
            writeLock.unlock();
        }
    }

    /** The most recent span bound to the key, or null. */
    public RecordedSpan get(Object key) {
        ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) lock).readLock();
        readLock.lock();
        try {
            int hash = System.identityHashCode(key);
            for (SpanEntry e = table[indexFor(hash)]; e != null; e = e.next) {
                if (e.get() == key) {
                    return e.span;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    /** Removes entries whose key has been garbage collected. Call with the write lock held. */
    public void purge() {
        Reference<?> ref;
        while ((ref = queue.poll()) != null) {
            SpanEntry dead = (SpanEntry) ref;
            int index = indexFor(dead.hash);
            SpanEntry previous = null;
            for (SpanEntry e = table[index]; e != null; e = e.next) {
                if (e == dead) {
                    if (previous == null) {
                        table[index] = e.next;
                    } else {
                        previous.next = e.next;
                    }
                    break;
                }
                previous = e;
            }
        }
    }
}
