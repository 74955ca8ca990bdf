package app.check;

import java.util.Arrays;

/** Builds null-argument errors that point at the caller, not at the checking code. */
public final class Checks {
    private Checks() {
    }

    /** The message for a null parameter, naming the calling method. */
    public static String parameterNullMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] this method, [2] the check helper, [3] the method whose
        // parameter was null.
        String where = "";
        // Shorter traces, possible on some runtimes, leave the method name out instead of failing.
        if (trace.length > 3) {
            StackTraceElement caller = trace[3];
            where = " of " + caller.getClassName() + "." + caller.getMethodName();
        }
        return "Parameter specified as non-null is null: method" + where + ", parameter " + paramName;
    }

    /** Cuts the frames above (and including) those of the given class from the throwable. */
    public static <T extends Throwable> T stripFrames(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        // The last match wins, so every frame of the class is cut, including the deepest one,
        // together with all frames above it.
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // When no frame belongs to the class, the trace is left unchanged.
        if (last >= 0) {
            throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        }
        return throwable;
    }
}
