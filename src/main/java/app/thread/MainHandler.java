package app.thread;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main (UI) thread, for posting view work from any thread. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    /** Runs the task now when already on the main thread, else posts it. */
    public static void run(Runnable task) {
        // On the main thread the task finishes before run returns. Elsewhere it runs later, in
        // posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
