package app.crash;

import java.util.concurrent.ExecutorService;

import app.core.Client;
import app.option.Options;

/**
 * Everything that stores and sends crash reports needs: the client, the app state, the shared
 * parts, the limits, the background executor and extra options.
 */
public final class ViewController {
    public final Client client;
    public final BaccaratGame appState;
    public final ToastUtils shared;
    public final Settings settings;
    public final ExecutorService background;
    public final Options options;

    /**
     * All six parts are stored as given, and none is checked for null.
     */
    public ViewController(Client client, BaccaratGame appState, ToastUtils shared, Settings settings,
                          ExecutorService background, Options options) {
        this.client = client;
        this.appState = appState;
        this.shared = shared;
        this.settings = settings;
        this.background = background;
        this.options = options;
    }

    /** Runs the work on the background executor. */
    public void submit(Runnable work) {
        // Work runs asynchronously and the caller gets no handle to wait on. Executor.execute may
        // throw RejectedExecutionException once the executor no longer accepts work.
        background.execute(work);
    }
}
