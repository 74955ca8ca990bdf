package app.core;

import java.util.logging.Level;

/** Where a component writes its log messages. */
public interface LogSink {
    /**
     * level is a java.util.logging Level, not an Android Log priority.
     */
    void log(Level level, String message, Throwable t);

    void logMessage(Level level, String message);
}
