/*
 * Handles uncaught thread exceptions by printing the throwable to standard output.
 */
package app.core;

public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        System.out.println(th);
    }
}
