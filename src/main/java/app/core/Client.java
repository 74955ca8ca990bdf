package app.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.crash.Logger;

/**
 * The crash reporter's shared parts: the application context, the logger and the single
 * background executor ({@link #defaultBackground}) that stores and sends reports.
 */
public final class Client {
    public final Context context;
    public final Logger logger;
    public final ExecutorService defaultBackground;

    public Client(Context context, Logger logger) {
        // The application context is kept so no activity is held for the client's lifetime. The
        // given context is used only when there is no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logger = logger;
        // There is one thread, so background work runs one task at a time, in submission order.
        this.defaultBackground = Executors.newSingleThreadExecutor();
    }

    /** Runs the work on the background executor. */
    public void runInBackground(Runnable work) {
        defaultBackground.execute(work);
    }
}
