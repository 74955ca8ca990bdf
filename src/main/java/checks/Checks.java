package checks;

import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Argument and state checks in the style of Kotlin's intrinsics and Guava's preconditions, plus a
 * few small helpers for exceptions.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        // When first is not null, first's equals decides, even if second is null.
        return first == null ? second == null : first.equals(second);
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the message's text when the expression is false. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws a NullPointerException naming the parameter when the value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // Frames inside Checks are cut, so the trace starts at the method whose parameter was
            // null.
            throw sanitizeStackTrace(Checks.class.getName(),
                    new NullPointerException(parameterNullMessage(paramName)));
        }
    }

    /** Older name of {@link #checkNotNullParameter}. */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw sanitizeStackTrace(Checks.class.getName(),
                    new NullPointerException(parameterNullMessage(paramName)));
        }
    }

    /** Throws a NullPointerException naming the expression when the value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // The message names the expression text as given, e.g. "x.getY() must not be null".
            throw sanitizeStackTrace(Checks.class.getName(),
                    new NullPointerException(expression + " must not be null"));
        }
    }

    /** The width of the view in pixels. */
    public static int widthOf(View view) {
        return view.getWidth();
    }

    /** The throwable's full stack trace, as printStackTrace writes it. */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    /** Cuts the frames up to and including the last one of the given class from the throwable. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // -1 means the class does not appear in the trace; the trace is then left unchanged.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            // The last match is kept, so every frame up to the deepest call into the class is
            // removed.
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            // E.g. 5 frames with the class at indexes 0 and 1: frames 2 to 4 remain.
            throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        }
        return throwable;
    }

    private static String parameterNullMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] this method, [2] the check, [3] the method whose parameter was
        // null.
        String where = "";
        // A short stack leaves the method out of the message rather than failing.
        if (trace.length > 3) {
            StackTraceElement caller = trace[3];
            where = " of " + caller.getClassName() + "." + caller.getMethodName();
        }
        // E.g. "Parameter specified as non-null is null: method of a.B.run, parameter name".
        return "Parameter specified as non-null is null: method" + where + ", parameter " + paramName;
    }
}
