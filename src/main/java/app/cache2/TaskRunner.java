package app.cache2;

import java.util.concurrent.ThreadFactory;

import app.core.WorkerThread;

/**
 * Makes the background threads of the image cache: each runs its task at background priority
 * (see WorkerThread mode 1).
 */
public final class TaskRunner implements ThreadFactory {
    public final String name;

    public TaskRunner(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same name, so threads of one runner cannot be told apart by name.
        WorkerThread thread = new WorkerThread(this, runnable);
        thread.setName(name);
        return thread;
    }
}
