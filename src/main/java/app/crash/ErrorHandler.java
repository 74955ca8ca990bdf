package app.crash;

import java.io.File;

/** Logs internal errors of the crash reporter, naming the file and the step that failed. */
public class ErrorHandler implements ErrorLogger {
    public final Logger logger;

    public ErrorHandler(Logger logger) {
        this.logger = logger;
    }

    public void logError(Exception error, File file, String context) {
        logger.error(context + " failed for " + (file == null ? "?" : file.getName()), error);
    }
}
