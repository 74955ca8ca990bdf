package app.crash;

/** One frame of a stack trace as reported: method, file, line and whether it is app code. */
public final class StackFrame {
    public final String method;
    public final String file;
    public final Number lineNumber;
    /** True for frames of the app's own packages, null when unknown. */
    public final Boolean inProject;
    /** Which optional parts were left at their defaults (bit flags). */
    public final int defaults;

    public StackFrame(String method, String file, Number lineNumber, Boolean inProject, int defaults) {
        this.method = method;
        this.file = file;
        this.lineNumber = lineNumber;
        this.inProject = inProject;
        this.defaults = defaults;
    }
}
