/*
 * One thread class whose run behaviour is fixed by the constructor that built it: a named runnable
 * with throwables logged, a runnable at lowered priority, a decode loop repeated until it reports
 * false, or one empty message sent to a polling service's handler. The mode field records that
 * choice and target keeps the constructor's object.
 */
package app.core;

import android.os.Process;
import android.util.Log;

import app.cache2.TaskRunner;
import com.quanelin.service.PollingService;
import decoder.DecodeLoop;

public final class WorkerThread extends Thread {

    // Which constructor built this thread; selects the behaviour of run().
    public final int mode;

    /**
     * run casts this by mode, so each constructor must pair its mode with the matching target
     * type.
     */
    public final Object target;

    public WorkerThread(DecodeLoop decodeLoop) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 2;
        this.target = decodeLoop;
    }

    public WorkerThread(PollingService pollingService) {
        super();
        this.mode = 3;
        this.target = pollingService;
    }

    @Override
    public final void run() {
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            case 0:
                try {
                    // Any throwable from the runnable is logged and swallowed, so the thread ends
                    // quietly.
                    super.run();
                    return;
                } catch (Throwable th) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", th);
                    return;
                }
            case 1:
                Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                DecodeLoop decodeLoop = (DecodeLoop)obj;
                decodeLoop.getClass();
                while (true) {
                    try {
                        // Repeats until decode returns false; an interrupt is rethrown as
                        // IllegalStateException, ending the thread.
                        if (!decodeLoop.decode()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
            case 3:
                ((PollingService)obj).handler.sendEmptyMessage(0);
                return;
            default:
                return;
        }
    }

    public WorkerThread(TaskRunner taskRunner, Runnable runnable) {
        super(runnable);
        this.mode = 1;
        this.target = taskRunner;
    }

    public WorkerThread(NamedThreadFactory namedThreadFactory, Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 0;
        this.target = namedThreadFactory;
    }
}
