package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes {@link WorkerThread}s named "prefix-N"; an exception thrown by a task is logged and does
 * not kill the process.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Numbers start at 0 and are counted per factory: prefix "io" gives io-0, io-1, and so on.
        return new WorkerThread(this, runnable, prefix + "-" + count.getAndIncrement());
    }
}
