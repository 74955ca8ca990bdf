package app.frame;

/** One frame of a suspended call chain, for walking it back to the caller. */
public interface Frame {
    /** The frame that called this one, or null at the top. */
    Frame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
