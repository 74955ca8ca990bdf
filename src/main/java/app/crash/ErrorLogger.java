package app.crash;

/** Receives errors that happen inside the crash reporter itself. */
public interface ErrorLogger {
}
