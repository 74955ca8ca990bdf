package app.interp;

// Runs the wrapped task at most once; errors other than NoClassDefFoundError are printed.
public final class DelayedRunnable implements Runnable {
    public final long delayMillis;
    public Runnable runnable;

    public DelayedRunnable(Runnable runnable2, long delayMillis2) {
        this.runnable = runnable2;
        this.delayMillis = delayMillis2;
    }

    @Override
    public final void run() {
        try {
            Runnable task = this.runnable;
            if (task != null) {
                // Cleared before the task runs, so a task that throws is not run again.
                this.runnable = null;
                task.run();
            }
        } catch (Throwable e) {
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
