package loader;

import java.util.concurrent.Callable;

import app.config2.LoadResult;

/**
 * A load to run on a worker thread: load() runs the task there and gives its value or error; the
 * worker then posts the result to the host's handler for the callback.
 */
public final class ResultLoader {
    /**
     * A null task makes load() return a NullPointerException as its error instead of throwing it.
     */
    public final Callable<?> task;
    /** Told the result on the host's thread; null when nobody waits for it. */
    public final Object callback;
    /** Owns the handler the result is posted to. */
    public final Object host;

    public ResultLoader(Callable<?> task, Object callback, Object host) {
        this.task = task;
        this.callback = callback;
        this.host = host;
    }

    /** Runs the task on the calling thread. */
    public LoadResult load() {
        // Any Exception, checked or not, comes back as the error with a null value; an Error still
        // propagates.
        try {
            return new LoadResult(task.call(), null);
        } catch (Exception e) {
            return new LoadResult(null, e);
        }
    }
}
